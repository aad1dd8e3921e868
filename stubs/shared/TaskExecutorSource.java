// Stand-in for the ads SDK's task executor binding: a pool of daemon threads.
package shared;

import app.generated.Factory;
import app.generated.TaskExecutor;

import java.util.concurrent.Executors;

public final class TaskExecutorSource {
    public static final Factory<TaskExecutor> INSTANCE = () -> new TaskExecutor(Executors.newCachedThreadPool(ThreadFactorySource.INSTANCE.get()));
}
