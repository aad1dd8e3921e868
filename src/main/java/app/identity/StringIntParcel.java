/*
 * Parcelable holding a string key and an int count, written as fields 1 and 2 inside an object
 * header; StringIntParcelCreator reads them back.
 */
package app.identity;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.BaseParcelable;
import util.MiscUtils;

public final class StringIntParcel extends BaseParcelable {

    public static final Parcelable.Creator<StringIntParcel> CREATOR = new StringIntParcelCreator();

    public final String key;
    public final int count;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position goes to finishObjectHeader after both fields are written, so the
        // header can close around them.
        int beginObjectHeader = MiscUtils.beginObjectHeader(dest, 20293);
        MiscUtils.writeString(dest, 1, key);
        MiscUtils.writeInt(dest, 2, count);
        MiscUtils.finishObjectHeader(dest, beginObjectHeader);
    }

    public StringIntParcel(String key, int count) {
        this.key = key;
        this.count = count;
    }
}
