// Stand-in for the ads SDK's pending (future) result of a task.
package app.generated;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class PendingResult<T> extends FutureTask<T> {
    public PendingResult(Callable<T> callable) {
        super(callable);
    }
}
