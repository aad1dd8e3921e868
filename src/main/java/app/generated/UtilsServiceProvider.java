/*
 * Factory that builds a new UtilsService on each get() from the zzj returned by the utils
 * provider.
 */
package app.generated;

import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.util.zzj;

public final class UtilsServiceProvider implements Factory {
    public final Provider<zzg> utilsProvider;

    public UtilsServiceProvider(Provider<zzg> utilsProvider) {
        this.utilsProvider = utilsProvider;
    }

    @Override
    public final Object get() {
        // The provider is cast to InternalUtilsProvider, so any other Provider of zzg fails here
        // with ClassCastException.
        zzj internalUtils = ((InternalUtilsProvider) this.utilsProvider).get();
        return new UtilsService(internalUtils);
    }
}
