/*
 * Applies the network-state tracker to work specs requiring a NOT_ROAMING network, and from API 24
 * waits for a connected network that is not roaming.
 */
package work.constraints;

import android.content.Context;
import android.os.Build;

import model.WorkSpec;
import executor.TaskExecutor;
import work.Logger;
import work.NetworkType;
import network.NetworkState;
import trackers.Trackers;

public final class NetworkNotRoamingController extends ConstraintController {
   public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

   public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
      super(Trackers.getInstance(context, taskExecutor).networkStateTracker);
   }

   @Override
   public final boolean hasConstraint(WorkSpec workSpec) {
      return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
   }

   @Override
   public final boolean isConstrained(Object value) {
      NetworkState state = (NetworkState) value;
      // Below API 24 roaming is ignored and this warning is logged on every check.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
         Logger.get().warning(TAG, "Not-roaming network constraint is not"
               + " supported before API 24, only checking for connected state.");
         return !state.connected;
      } else {
         // Example: a connected roaming network gives true, holding the work back; on API 23 it
         // gives false.
         return !state.connected || !state.notRoaming;
      }
   }
}
