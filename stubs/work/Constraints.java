// Stand-in for WorkManager's Constraints, as the constraint controllers read them: the conditions
// a work item waits for.
package work;

public final class Constraints {
   public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
   public boolean requiresBatteryNotLow;
   public boolean requiresCharging;
   public boolean requiresStorageNotLow;
}
