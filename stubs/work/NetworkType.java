// Stand-in for WorkManager's NetworkType: the kind of network a work item requires.
package work;

public enum NetworkType {
   NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
