// Stand-in for WorkManager's ConstraintController, the base of the controllers in this package: it
// listens to one tracker while any of the given work specs has its constraint, and tells whether a
// work spec is held back by the tracker's latest state.
package work.constraints;

import java.util.ArrayList;
import java.util.List;

import model.WorkSpec;
import trackers.ConstraintTracker;

public abstract class ConstraintController<T> implements ConstraintTracker.Listener<T> {
   private final ConstraintTracker<T> tracker;
   private final List<String> matchingWorkSpecIds = new ArrayList<String>();
   private T currentValue;

   ConstraintController(ConstraintTracker<T> tracker) {
      this.tracker = tracker;
   }

   public abstract boolean hasConstraint(WorkSpec workSpec);

   public abstract boolean isConstrained(T value);

   public void replace(Iterable<WorkSpec> workSpecs) {
      matchingWorkSpecIds.clear();
      for (WorkSpec workSpec : workSpecs) {
         if (hasConstraint(workSpec)) {
            matchingWorkSpecIds.add(workSpec.id);
         }
      }
      if (matchingWorkSpecIds.isEmpty()) {
         tracker.removeListener(this);
      } else {
         tracker.addListener(this);
      }
   }

   public boolean isWorkSpecConstrained(String workSpecId) {
      return currentValue != null && isConstrained(currentValue)
            && matchingWorkSpecIds.contains(workSpecId);
   }

   @Override
   public void onConstraintChanged(T value) {
      currentValue = value;
   }
}
