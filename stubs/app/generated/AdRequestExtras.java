// Stand-in for the ad SDK's request data that search.zzb fills: network extras bundles by adapter
// class name, other extras by class, custom event bundles by event class name.
package app.generated;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class as {
    public final Bundle b = new Bundle();
    public final Map<Class, Object> c = new HashMap<>();
    public final Bundle customEvents = new Bundle();

    public void a(Class eventClass, Bundle bundle) {
        customEvents.putBundle(eventClass.getName(), bundle);
    }
}
