// Stand-in for WorkManager's TaskExecutor, as the constraint trackers use it: it runs their
// listener calls on the main thread.
package executor;

import android.os.Handler;
import android.os.Looper;

public class TaskExecutor {
   private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

   public void executeOnMainThread(Runnable runnable) {
      mainThreadHandler.post(runnable);
   }
}
