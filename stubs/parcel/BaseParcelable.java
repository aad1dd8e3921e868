// Stand-in for the safe-parcel base class of Play services (also named parcelable.BaseParcelable):
// a Parcelable whose fields are written by util.MiscUtils and read back by ParcelReader.
package parcel;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
