package remoteconfig;

/**
 * Stand-in for Firebase Remote Config's component: hands out the one RemoteConfig of the app.
 */
public final class RemoteConfigProvider {
    private RemoteConfig defaultConfig;

    public synchronized RemoteConfig getDefault() {
        if (defaultConfig == null) {
            defaultConfig = new RemoteConfig();
        }
        return defaultConfig;
    }
}
