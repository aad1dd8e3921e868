package core;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.RemoteConfigProvider;

/**
 * Stand-in for the part of FirebaseApp that Remote Config is reached through: the default app
 * instance and its component registry, which holds the remote-config provider.
 */
public final class AppComponent {
    private static AppComponent instance;

    public final Map<Class<?>, Object> components = new HashMap<>();

    private AppComponent() {
        components.put(RemoteConfigProvider.class, new RemoteConfigProvider());
    }

    public static synchronized AppComponent getInstance() {
        if (instance == null) {
            instance = new AppComponent();
        }
        return instance;
    }

    /** Fails when the registry lost its remote-config provider, as FirebaseApp does once deleted. */
    public void checkState() {
        if (!components.containsKey(RemoteConfigProvider.class)) {
            throw new IllegalStateException("AppComponent has no RemoteConfigProvider");
        }
    }
}
