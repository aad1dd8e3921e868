// Stand-in for the ads SDK's task executor binding.
package shared;

import app.generated.Factory;

public final class TaskExecutorSource implements Factory<app.generated.TaskExecutor> {
    public static final TaskExecutorSource INSTANCE = new TaskExecutorSource();

    @Override
    public app.generated.TaskExecutor get() {
        return new app.generated.TaskExecutor(java.util.concurrent.Executors.newCachedThreadPool(ThreadFactorySource.INSTANCE.get()));
    }
}
