/*
 * Rebuilds a StringPairParcel by reading tagged fields until the end position from the header. Tag
 * 1 sets first, tag 2 sets second, and other tags are skipped, so a missing field stays null.
 */
package app.identity;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class StringPairParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int objectHeader = parcel.readInt();
            // The char cast keeps only the low 16 bits as the field id, so a header of 0x00100001
            // selects case 1.
            switch ((char) objectHeader) {
                case 1:
                    first = ParcelReader.createString(parcel, objectHeader);
                    break;
                case 2:
                    second = ParcelReader.createString(parcel, objectHeader);
                    break;
                default:
                    // Unknown ids are passed over rather than rejected, so the loop keeps going
                    // through later fields.
                    ParcelReader.skipUnknownField(parcel, objectHeader);
                    break;
            }
        }
        // Checks after the loop that reading stopped exactly at end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new StringPairParcel(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPairParcel[size];
    }
}
