// Stand-in for WorkManager's BatteryChargingTracker: true while the device charges, following the
// power connected/disconnected broadcasts.
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import executor.TaskExecutor;

public final class ChargingTracker extends BroadcastReceiverTracker<Boolean> {
   ChargingTracker(Context context, TaskExecutor taskExecutor) {
      super(context, taskExecutor);
   }

   @Override
   Boolean readSystemState() {
      Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
      if (battery == null) {
         return null;
      }
      int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
      return status == BatteryManager.BATTERY_STATUS_CHARGING
            || status == BatteryManager.BATTERY_STATUS_FULL;
   }

   @Override
   IntentFilter intentFilter() {
      // Follows the power connected and disconnected broadcasts on every API level; WorkManager
      // follows BatteryManager's charging and discharging broadcasts from API 23.
      IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
      filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
      return filter;
   }

   @Override
   void onBroadcastReceive(Intent intent) {
      setState(Intent.ACTION_POWER_CONNECTED.equals(intent.getAction()));
   }
}
