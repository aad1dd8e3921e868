package remoteconfig;

/**
 * Stand-in for Firebase Remote Config's settings: the minimum time between two network fetches.
 */
public final class RemoteConfigSettings {
    public final long minimumFetchInterval;

    public RemoteConfigSettings(RemoteConfigSettingsBuilder builder) {
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public static final class RemoteConfigSettingsBuilder {
        /** Seconds; twelve hours unless the caller sets it. */
        public long minimumFetchInterval = 12 * 60 * 60L;
    }
}
