/*
 * Applies the network-state tracker to work specs requiring an UNMETERED network, counting
 * TEMPORARILY_UNMETERED only from API 30, and holds such work back while the network is
 * disconnected or metered.
 */
package work.constraints;

import android.content.Context;
import android.os.Build;

import model.WorkSpec;
import executor.TaskExecutor;
import work.NetworkType;
import network.NetworkState;
import trackers.Trackers;

public final class NetworkUnmeteredController extends ConstraintController {

   public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
      super(Trackers
            .getInstance(context, taskExecutor)
            .networkStateTracker);
   }

   @Override
   public final boolean hasConstraint(WorkSpec workSpec) {
      NetworkType type = workSpec.constraints.requiredNetworkType;
      // Example: a spec asking for TEMPORARILY_UNMETERED matches on API 30 but not on API 29.
      return type == NetworkType.UNMETERED
         || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && type == NetworkType.TEMPORARILY_UNMETERED);
   }

   @Override
   public final boolean isConstrained(Object value) {
      NetworkState state = (NetworkState) value;
      // No API gate here, so the metered flag is read at every level.
      return !state.connected || state.metered;
   }
}
