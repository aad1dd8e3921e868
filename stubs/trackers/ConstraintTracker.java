// Stand-in for WorkManager's ConstraintTracker (and its broadcast-receiver kind): it holds the
// latest state of one device condition, follows it while anyone listens, and tells each listener
// on the main thread when it changes.
package trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import executor.TaskExecutor;

public abstract class ConstraintTracker<T> {
   public interface Listener<T> {
      void onConstraintChanged(T state);
   }

   final Context context;
   private final TaskExecutor taskExecutor;
   private final Set<Listener<T>> listeners = new LinkedHashSet<Listener<T>>();
   private T state;

   ConstraintTracker(Context context, TaskExecutor taskExecutor) {
      this.context = context.getApplicationContext();
      this.taskExecutor = taskExecutor;
   }

   abstract T readSystemState();

   abstract void startTracking();

   abstract void stopTracking();

   public synchronized void addListener(Listener<T> listener) {
      if (listeners.add(listener)) {
         if (listeners.size() == 1) {
            state = readSystemState();
            startTracking();
         }
         listener.onConstraintChanged(state);
      }
   }

   public synchronized void removeListener(Listener<T> listener) {
      if (listeners.remove(listener) && listeners.isEmpty()) {
         stopTracking();
      }
   }

   public synchronized void setState(final T newState) {
      if (Objects.equals(state, newState)) {
         return;
      }
      state = newState;
      final List<Listener<T>> current = new ArrayList<Listener<T>>(listeners);
      // Each posted call passes the state this call set; WorkManager reads the tracker's current
      // state when the call runs, so a later change shows there instead.
      taskExecutor.executeOnMainThread(() -> {
         for (Listener<T> listener : current) {
            listener.onConstraintChanged(newState);
         }
      });
   }
}

abstract class BroadcastReceiverTracker<T> extends ConstraintTracker<T> {
   private final BroadcastReceiver receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
         onBroadcastReceive(intent);
      }
   };

   BroadcastReceiverTracker(Context context, TaskExecutor taskExecutor) {
      super(context, taskExecutor);
   }

   abstract IntentFilter intentFilter();

   abstract void onBroadcastReceive(Intent intent);

   @Override
   void startTracking() {
      context.registerReceiver(receiver, intentFilter());
   }

   @Override
   void stopTracking() {
      context.unregisterReceiver(receiver);
   }
}
