// Stand-in for WorkManager's BatteryNotLowTracker: true unless the battery is low (15% or less and
// not of unknown status), following the battery okay/low broadcasts.
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import executor.TaskExecutor;

public final class BatteryNotLowTracker extends BroadcastReceiverTracker<Boolean> {
   BatteryNotLowTracker(Context context, TaskExecutor taskExecutor) {
      super(context, taskExecutor);
   }

   @Override
   Boolean readSystemState() {
      Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
      if (battery == null) {
         return null;
      }
      int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
      float level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            / (float) battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
      return status == BatteryManager.BATTERY_STATUS_UNKNOWN || level > 0.15f;
   }

   @Override
   IntentFilter intentFilter() {
      IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_OKAY);
      filter.addAction(Intent.ACTION_BATTERY_LOW);
      return filter;
   }

   @Override
   void onBroadcastReceive(Intent intent) {
      // Any action but battery okay, a null one included, sets false here; WorkManager returns on
      // a null action and ignores unmatched ones.
      setState(Intent.ACTION_BATTERY_OKAY.equals(intent.getAction()));
   }
}
