// Stand-in for WorkManager's Trackers: one tracker per device condition, shared by the whole app.
package trackers;

import android.content.Context;

import executor.TaskExecutor;

public final class Trackers {
   private static Trackers instance;
   public final BatteryNotLowTracker batteryNotLowTracker;
   public final ChargingTracker chargingTracker;
   public final StorageNotLowTracker storageNotLowTracker;
   public final NetworkStateTracker networkStateTracker;

   private Trackers(Context context, TaskExecutor taskExecutor) {
      batteryNotLowTracker = new BatteryNotLowTracker(context, taskExecutor);
      chargingTracker = new ChargingTracker(context, taskExecutor);
      storageNotLowTracker = new StorageNotLowTracker(context, taskExecutor);
      networkStateTracker = new NetworkStateTracker(context, taskExecutor);
   }

   public static synchronized Trackers getInstance(Context context, TaskExecutor taskExecutor) {
      if (instance == null) {
         instance = new Trackers(context, taskExecutor);
      }
      return instance;
   }
}
