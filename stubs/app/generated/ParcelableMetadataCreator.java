// Stand-in for the SDK's creator of ParcelableMetadata: reads back the ids 1 to 4 that
// ParcelableMetadata.writeToParcel writes, skipping unknown ones.
package app.generated;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class ParcelableMetadataCreator implements Parcelable.Creator<ParcelableMetadata> {
    @Override
    public ParcelableMetadata createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int sessionCount = 0;
        String label = null;
        long timestampMs = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    sessionCount = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    label = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    timestampMs = ParcelReader.readLong(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableMetadata(versionCode, sessionCount, timestampMs, label);
    }

    @Override
    public ParcelableMetadata[] newArray(int size) {
        return new ParcelableMetadata[size];
    }
}
