// Stand-in for the ads SDK's background executor binding: a task executor as TaskExecutorSource's.
package shared;

import app.generated.Factory;
import app.generated.TaskExecutor;

public final class BackgroundExecutorSource {
    public static final Factory<TaskExecutor> INSTANCE = TaskExecutorSource.INSTANCE;
}
