// Stand-in for WorkManager's NetworkStateTracker: reads the active network from ConnectivityManager
// (connected, validated, metered, not roaming) and reads it again on each connectivity broadcast.
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import executor.TaskExecutor;
import network.NetworkState;

public final class NetworkStateTracker extends BroadcastReceiverTracker<NetworkState> {
   private final ConnectivityManager connectivityManager;

   NetworkStateTracker(Context context, TaskExecutor taskExecutor) {
      super(context, taskExecutor);
      connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
   }

   @Override
   NetworkState readSystemState() {
      NetworkInfo info = connectivityManager.getActiveNetworkInfo();
      NetworkCapabilities capabilities = Build.VERSION.SDK_INT >= 23
            ? connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()) : null;
      return new NetworkState(info != null && info.isConnected(),
            capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
            connectivityManager.isActiveNetworkMetered(), info != null && !info.isRoaming());
   }

   @Override
   IntentFilter intentFilter() {
      // Follows only the connectivity broadcast on every API level; WorkManager registers a
      // default network callback from API 24 and uses this broadcast only below it.
      return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
   }

   @Override
   void onBroadcastReceive(Intent intent) {
      setState(readSystemState());
   }
}
