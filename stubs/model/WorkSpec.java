// Stand-in for WorkManager's WorkSpec, as the constraint controllers read it: a work item's id
// and the constraints it waits for.
package model;

import work.Constraints;

public final class WorkSpec {
   public final String id;
   public final Constraints constraints = new Constraints();

   public WorkSpec(String id) {
      this.id = id;
   }
}
