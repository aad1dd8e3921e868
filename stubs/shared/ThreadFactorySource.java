// Stand-in for the ads SDK's thread factory binding: daemon threads.
package shared;

import app.generated.Factory;

public final class ThreadFactorySource implements Factory<java.util.concurrent.ThreadFactory> {
    public static final ThreadFactorySource INSTANCE = new ThreadFactorySource();

    @Override
    public java.util.concurrent.ThreadFactory get() {
        return runnable -> {
            Thread thread = new Thread(runnable, "ads");
            thread.setDaemon(true);
            return thread;
        };
    }
}
