// Stand-in for the ads SDK's thread factory binding: daemon threads.
package shared;

import app.generated.Factory;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactorySource {
    public static final Factory<ThreadFactory> INSTANCE = () -> runnable -> {
        Thread thread = new Thread(runnable, "ads");
        thread.setDaemon(true);
        return thread;
    };
}
