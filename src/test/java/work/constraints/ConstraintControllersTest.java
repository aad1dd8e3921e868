/*
 * Robolectric tests that the network, battery, charging and storage constraint controllers mark
 * work specs as held back, or free them, as tracker states change. Controllers and trackers are
 * built from the same context and task executor, with the trackers taken from
 * Trackers.getInstance, so a state set on a tracker reaches the controllers under test. Each state
 * change is followed by idling the main looper, so whatever the change queued there runs before
 * the assertions read the controllers.
 */
package work.constraints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import executor.TaskExecutor;
import model.WorkSpec;
import network.NetworkState;
import trackers.ConstraintTracker;
import trackers.Trackers;
import work.NetworkType;

@RunWith(RobolectricTestRunner.class)
public class ConstraintControllersTest {
   private final Context context = RuntimeEnvironment.getApplication();
   private final TaskExecutor taskExecutor = new TaskExecutor();
   private final Trackers trackers = Trackers.getInstance(context, taskExecutor);

   /**
    * The spec id is the type's name, which lets held() ask each controller for a spec by its type.
    */
   private static WorkSpec network(NetworkType type) {
      WorkSpec workSpec = new WorkSpec(type.name());
      workSpec.constraints.requiredNetworkType = type;
      return workSpec;
   }

   /**
    * Idling the main looper after setState runs whatever the change queued there, so the
    * controllers have seen the state before the test asserts.
    */
   private static <T> void report(ConstraintTracker<T> tracker, T state) {
      tracker.setState(state);
      shadowOf(Looper.getMainLooper()).idle();
   }

   /** Which of connected, metered, unmetered, temporarily unmetered, not roaming are held back. */
   private static String held(ConstraintController<?>... controllers) {
      // Names come out grouped by controller in array order, then in NetworkType declaration
      // order, so a spec held by two controllers would be listed twice; trim drops the last space.
      StringBuilder held = new StringBuilder();
      for (ConstraintController<?> controller : controllers) {
         for (NetworkType type : NetworkType.values()) {
            held.append(controller.isWorkSpecConstrained(type.name()) ? type.name() + " " : "");
         }
      }
      return held.toString().trim();
   }

   @Test
   public void networkControllersFollowConnectedValidatedMeteredAndRoamingStates() {
      List<WorkSpec> workSpecs = Arrays.asList(network(NetworkType.NOT_REQUIRED),
            network(NetworkType.CONNECTED), network(NetworkType.METERED),
            network(NetworkType.UNMETERED), network(NetworkType.TEMPORARILY_UNMETERED),
            network(NetworkType.NOT_ROAMING));
      ConstraintController<?>[] controllers = {
            new NetworkConnectedController(context, taskExecutor),
            new NetworkMeteredController(context, taskExecutor),
            new NetworkUnmeteredController(context, taskExecutor),
            new NetworkNotRoamingController(context, taskExecutor)};
      // Every controller gets all six specs; the expected strings require each to hold only specs
      // of its own network type, and none to hold NOT_REQUIRED.
      for (ConstraintController<?> controller : controllers) {
         controller.replace(workSpecs);
      }

      report(trackers.networkStateTracker, new NetworkState(true, true, false, true));
      assertEquals("METERED", held(controllers));
      report(trackers.networkStateTracker, new NetworkState(true, false, true, false));
      assertEquals("CONNECTED UNMETERED TEMPORARILY_UNMETERED NOT_ROAMING", held(controllers));
      report(trackers.networkStateTracker, new NetworkState(false, true, true, true));
      // In this state every spec but NOT_REQUIRED is held.
      assertEquals("CONNECTED METERED UNMETERED TEMPORARILY_UNMETERED NOT_ROAMING", held(controllers));
   }

   @Test
   public void batteryChargingAndStorageControllersHoldWorkWhileFalse() {
      WorkSpec waiting = new WorkSpec("waiting");
      waiting.constraints.requiresBatteryNotLow = true;
      waiting.constraints.requiresCharging = true;
      waiting.constraints.requiresStorageNotLow = true;
      // One spec needs all three conditions and one needs none, so each controller can be checked
      // for holding the first and never the second.
      List<WorkSpec> workSpecs = Arrays.asList(waiting, new WorkSpec("free"));
      ConstraintController<?>[] controllers = {
            new BatteryNotLowController(context, taskExecutor),
            new ChargingController(context, taskExecutor),
            new StorageNotLowController(context, taskExecutor)};
      List<ConstraintTracker<Boolean>> booleanTrackers = Arrays.<ConstraintTracker<Boolean>>asList(
            trackers.batteryNotLowTracker, trackers.chargingTracker, trackers.storageNotLowTracker);
      // controllers[i] and booleanTrackers[i] must stay paired by index; trackers set true in
      // earlier rounds stay true, and each round only queries its own controller.
      for (int i = 0; i < controllers.length; i++) {
         controllers[i].replace(workSpecs);
         report(booleanTrackers.get(i), false);
         assertEquals(true, controllers[i].isWorkSpecConstrained("waiting"));
         assertEquals(false, controllers[i].isWorkSpecConstrained("free"));
         report(booleanTrackers.get(i), true);
         assertEquals(false, controllers[i].isWorkSpecConstrained("waiting"));
      }
   }
}
