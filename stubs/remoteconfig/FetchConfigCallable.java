package remoteconfig;

import java.util.concurrent.Callable;

/**
 * Stand-in for Firebase Remote Config's settings task: applies the settings on the config's
 * executor, ahead of the fetches queued after it.
 */
public final class FetchConfigCallable implements Callable<Void> {
    private final RemoteConfig config;
    private final RemoteConfigSettings settings;

    public FetchConfigCallable(RemoteConfig config, RemoteConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
