/*
 * Applies the charging tracker to work specs that require charging, treating a spec as constrained
 * whenever the tracked value is false.
 */
package work.constraints;

import android.content.Context;

import model.WorkSpec;
import executor.TaskExecutor;
import trackers.Trackers;

public final class ChargingController extends ConstraintController {
   public ChargingController(Context context, TaskExecutor taskExecutor) {
      super(Trackers.getInstance(context, taskExecutor).chargingTracker);
   }

   @Override
   public final boolean hasConstraint(WorkSpec workSpec) {
      return workSpec.constraints.requiresCharging;
   }

   @Override
   public final boolean isConstrained(Object value) {
      // A null value makes this unboxing throw NullPointerException.
      return !(Boolean) value;
   }
}
