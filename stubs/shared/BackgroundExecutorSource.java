// Stand-in for the ads SDK's background executor binding.
package shared;

import app.generated.Factory;

public final class BackgroundExecutorSource implements Factory<app.generated.TaskExecutor> {
    public static final BackgroundExecutorSource INSTANCE = new BackgroundExecutorSource();

    @Override
    public app.generated.TaskExecutor get() {
        return new app.generated.TaskExecutor(java.util.concurrent.Executors.newCachedThreadPool(ThreadFactorySource.INSTANCE.get()));
    }
}
