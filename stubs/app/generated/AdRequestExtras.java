// Stand-in for the ad SDK's request data that search.zzb fills: network extras bundles by adapter
// class name, other extras by class, custom event bundles by event class name.
package app.generated;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class AdRequestExtras {
    public final Bundle networkExtrasBundles = new Bundle();
    public final Map<Class, Object> networkExtras = new HashMap<>();
    public final Bundle customEventExtras = new Bundle();

    public void addCustomEventExtrasBundle(Class eventClass, Bundle bundle) {
        customEventExtras.putBundle(eventClass.getName(), bundle);
    }
}
