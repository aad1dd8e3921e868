/*
 * Parcelable holder for a version code, session count, label and millisecond timestamp, written as
 * numbered fields inside one object header; CREATOR supplies the reading side.
 */
package app.generated;

import android.os.Parcel;
import android.os.Parcelable;

import util.MiscUtils;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ParcelableMetadata extends parcel.BaseParcelable {
    public static final Parcelable.Creator<ParcelableMetadata> CREATOR = new ParcelableMetadataCreator();
    public final int versionCode;
	
    public final int sessionCount;
	
    public final String label;
	
    public final long timestampMs;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position must reach finishObjectHeader after every field has been
        // written.
        int header = MiscUtils.beginObjectHeader(parcel, 20293);
        // Field ids 1 to 4 tag the values in this order.
        MiscUtils.writeInt(parcel, 1, this.versionCode);
        MiscUtils.writeInt(parcel, 2, this.sessionCount);
        MiscUtils.writeString(parcel, 3, this.label);
        MiscUtils.writeLong(parcel, 4, this.timestampMs);
        MiscUtils.finishObjectHeader(parcel, header);
    }

    /**
     * The argument order differs from the field order: timestampMs comes before label.
     */
    public ParcelableMetadata(int versionCode, int sessionCount, long timestampMs, String label) {
        this.versionCode = versionCode;
        this.sessionCount = sessionCount;
        this.label = label;
        this.timestampMs = timestampMs;
    }
}
