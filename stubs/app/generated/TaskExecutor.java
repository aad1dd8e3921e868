// Stand-in for the ads SDK's task executor: runs callables on an executor for pending results.
package app.generated;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class TaskExecutor implements Executor {
    private final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    public <T> PendingResult<T> submit(Callable<T> callable) {
        return shared.TaskUtils.submit(callable, this);
    }
}
