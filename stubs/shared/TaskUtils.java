// Stand-in for the ads SDK's future utilities: submits a callable to an executor.
package shared;

import app.generated.PendingResult;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskUtils {
    public static <T> PendingResult<T> submit(Callable<T> callable, Executor executor) {
        PendingResult<T> result = new PendingResult<>(callable);
        executor.execute(result);
        return result;
    }
}
