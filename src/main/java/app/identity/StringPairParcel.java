/*
 * Parcelable holding two strings, written as fields 1 and 2 inside an object header;
 * StringPairParcelCreator reads them back into the same slots.
 */
package app.identity;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.BaseParcelable;
import util.MiscUtils;

public final class StringPairParcel extends BaseParcelable {

    public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairParcelCreator();

    public final String first;
    public final String second;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position is passed to finishObjectHeader after both strings are written.
        int beginObjectHeader = MiscUtils.beginObjectHeader(dest, 20293);
        MiscUtils.writeString(dest, 1, first);
        MiscUtils.writeString(dest, 2, second);
        MiscUtils.finishObjectHeader(dest, beginObjectHeader);
    }

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
