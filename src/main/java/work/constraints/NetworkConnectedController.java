/*
 * Applies the network-state tracker to work specs requiring a CONNECTED network, deciding from
 * each NetworkState whether such work must wait.
 */
package work.constraints;

import android.content.Context;
import android.os.Build;

import model.WorkSpec;
import executor.TaskExecutor;
import work.NetworkType;
import network.NetworkState;
import trackers.Trackers;

public final class NetworkConnectedController extends ConstraintController {
   public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
      super(Trackers.getInstance(context, taskExecutor).networkStateTracker);
   }

   @Override
   public final boolean hasConstraint(WorkSpec workSpec) {
      return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
   }

   @Override
   public final boolean isConstrained(Object value) {
      NetworkState state = (NetworkState) value;
      boolean constrained = false;
      // From API 26 a connected but unvalidated network still counts as constrained; below that
      // only the connected flag is checked.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         // We'll good if we're connected and also have validated the network
         constrained = !state.connected || !state.validated;
      } else {
         constrained = !state.connected;
      }
      // Example: connected and unvalidated gives true on API 26, false on API 25.
      return constrained;
   }
}
