/*
 * Bundle filler that casts its argument to Bundle and then writes nothing to it.
 */
package app.generated;

import android.os.Bundle;

public final class NoOpBundleFiller implements BundleFiller {
    public static final NoOpBundleFiller INSTANCE = new NoOpBundleFiller();

    @Override
    public final void fill(Object obj) {
        // A non-Bundle argument still fails this cast.
        Bundle bundle = (Bundle) obj;
    }
}
