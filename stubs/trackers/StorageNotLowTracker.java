// Stand-in for WorkManager's StorageNotLowTracker: true unless the sticky device-storage-low
// broadcast stands, following the storage low/ok broadcasts.
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import executor.TaskExecutor;

public final class StorageNotLowTracker extends BroadcastReceiverTracker<Boolean> {
   StorageNotLowTracker(Context context, TaskExecutor taskExecutor) {
      super(context, taskExecutor);
   }

   @Override
   Boolean readSystemState() {
      Intent storage = context.registerReceiver(null, intentFilter());
      return storage == null || Intent.ACTION_DEVICE_STORAGE_OK.equals(storage.getAction());
   }

   @Override
   IntentFilter intentFilter() {
      IntentFilter filter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_OK);
      filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
      return filter;
   }

   @Override
   void onBroadcastReceive(Intent intent) {
      // An intent with no action sets the state to false here, whereas WorkManager leaves the
      // state unchanged.
      setState(Intent.ACTION_DEVICE_STORAGE_OK.equals(intent.getAction()));
   }
}
