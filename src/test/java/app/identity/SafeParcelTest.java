/*
 * Checks parcel encoding with Robolectric. Objects written back to back into one Parcel are read
 * back in the same order by their CREATORs. A reader steps over fields it does not know, and a
 * parcelable array lays out null slots and entries in a fixed form. The three parcel tests each
 * obtain their own Parcel, rewind it with setDataPosition(0) before reading, and recycle it at the
 * end.
 */
package app.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import app.generated.ParcelableMetadata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.MiscUtils;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {

    @Test
    public void parcelsReadBackThroughTheirCreators() {
        Parcel parcel = Parcel.obtain();
        new StringIntParcel("key", 7).writeToParcel(parcel, 0);
        new StringPairParcel("first", null).writeToParcel(parcel, 0);
        new ParcelableMetadata(3, 5, 1234567890123L, "label").writeToParcel(parcel, 0);
        // Writing leaves the position after the last byte, so without rewinding the first creator
        // would start reading past all the data.
        parcel.setDataPosition(0);

        StringIntParcel stringInt = StringIntParcel.CREATOR.createFromParcel(parcel);
        assertEquals("key", stringInt.key);
        assertEquals(7, stringInt.count);
        StringPairParcel pair = StringPairParcel.CREATOR.createFromParcel(parcel);
        assertEquals("first", pair.first);
        assertNull(pair.second);
        ParcelableMetadata metadata = ParcelableMetadata.CREATOR.createFromParcel(parcel);
        assertEquals(3, metadata.versionCode);
        assertEquals(5, metadata.sessionCount);
        assertEquals("label", metadata.label);
        assertEquals(1234567890123L, metadata.timestampMs);
        // Reading must stop exactly at the end of the data; a creator that consumed too few or too
        // many bytes for any of the three objects would leave the position elsewhere.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }

    @Test
    public void unknownFieldsAreSkipped() {
        Parcel parcel = Parcel.obtain();
        // Builds a StringPairParcel layout by hand, with the two strings in fields 1 and 2 and
        // fields 7, 8 and 9 placed between them for the pair reader to step over; the value
        // returned here must be handed to finishObjectHeader after the last field.
        int header = MiscUtils.beginObjectHeader(parcel, 20293);
        MiscUtils.writeString(parcel, 1, "first");
        MiscUtils.writeStringArray(parcel, 7, new String[] {"x", "y"});
        MiscUtils.writeBoolean(parcel, 8, true);
        // The list also holds a null entry, so the skip has to cope with a list that contains
        // null.
        MiscUtils.writeParcelableList(parcel, 9, java.util.Arrays.asList(new StringIntParcel("k", 1), null));
        MiscUtils.writeString(parcel, 2, "second");
        MiscUtils.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);

        StringPairParcel pair = StringPairParcel.CREATOR.createFromParcel(parcel);
        assertEquals("first", pair.first);
        assertEquals("second", pair.second);
        parcel.recycle();
    }

    @Test
    public void parcelableArrayHoldsNullAsZeroAndEntriesWithTheirLength() {
        Parcel parcel = Parcel.obtain();
        MiscUtils.writeParcelableArray(parcel, 3, new Parcelable[] {null, new StringIntParcel("k", 2)}, 0);
        parcel.setDataPosition(0);

        // The first int holds field id 3 in its low bits with the upper sixteen bits all set, and
        // the next int is the payload length: the whole data minus these two ints, that is
        // dataSize minus 8 bytes.
        assertEquals(3 | 0xffff0000, parcel.readInt());
        assertEquals(parcel.dataSize() - 8, parcel.readInt());
        // Next come the element count, 2, and a 0 in place of the leading null entry.
        assertEquals(2, parcel.readInt());
        assertEquals(0, parcel.readInt());
        // A present entry is preceded by its byte length, and reading it with the creator must
        // advance the position by exactly that length.
        int length = parcel.readInt();
        int start = parcel.dataPosition();
        assertEquals(2, StringIntParcel.CREATOR.createFromParcel(parcel).count);
        assertEquals(start + length, parcel.dataPosition());
        parcel.recycle();
    }

    @Test
    public void appSetIdKeysListTheAppSetIdFeature() {
        // The key list must hold appSetIdKey and nothing else.
        assertEquals("app_set_id", AppSetIdKeys.appSetIdKey.name);
        assertEquals(java.util.Arrays.asList(AppSetIdKeys.appSetIdKey), java.util.Arrays.asList(AppSetIdKeys.keys));
    }
}
