/*
 * Rebuilds a StringIntParcel by reading tagged fields until the end position from the header. Tag
 * 1 sets the key, tag 2 sets the count, and other tags are skipped. A missing field stays null or
 * 0.
 */
package app.identity;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class StringIntParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int count = 0;
        String key = null;
        while (parcel.dataPosition() < end) {
            int objectHeader = parcel.readInt();
            // The char cast keeps only the low 16 bits as the field id, so a header of 0x00080002
            // selects case 2.
            switch ((char) objectHeader) {
                case 1:
                    key = ParcelReader.createString(parcel, objectHeader);
                    break;
                case 2:
                    count = ParcelReader.readInt(parcel, objectHeader);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, objectHeader);
                    break;
            }
        }
        // Checks after the loop that reading stopped exactly at end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new StringIntParcel(key, count);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringIntParcel[size];
    }
}
