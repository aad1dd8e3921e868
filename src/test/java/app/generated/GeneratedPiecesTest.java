/*
 * Exercises small pieces of the ad client under Robolectric, each against values the test
 * controls. It covers how QueryInfoProvider fills a new QueryInfo, when SignalTaskFactory passes
 * its ad unit id on, and how NetworkInfoCollector answers with and without the network-state
 * permission. It also covers how PlaybackClock advances with speed, and what the bundle fillers,
 * callables, reporter, map builder and providers hand on.
 */
package app.generated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GeneratedPiecesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private QueryInfoProvider queryInfoProvider(Object adUnit, View view) {
        // Runs each task on the calling thread.
        Executor executor = Runnable::run;
        return new QueryInfoProvider(new ContextAdapter(app), () -> executor, () -> null, new AdUnitConfigAdapter(new Holder(adUnit)), new RequestInfoAdapter(new RequestInfo()), TimingInfo::new, ViewState::new, () -> view, SignalHelper::new, AdInfo::new, new ModuleValueProvider());
    }

    @Test
    public void queryInfoProviderBuildsNewQueryInfoAndNeedsAdUnit() {
        AdUnitConfig adUnit = new AdUnitConfig();
        View view = new View(app);
        QueryInfoProvider provider = queryInfoProvider(adUnit, view);
        QueryInfo info = (QueryInfo) provider.get();
        // The parts hold the application at 0, SharedTaskExecutors.INSTANCE rather than the
        // executor supplied above at 1, the ad unit at 4 and the view at 8.
        assertSame(app, info.parts[0]);
        assertSame(SharedTaskExecutors.INSTANCE, info.parts[1]);
        assertSame(adUnit, info.parts[4]);
        assertSame(view, info.parts[8]);
        // Each get builds a new QueryInfo.
        assertNotSame(info, provider.get());
        // A null ad unit makes get throw NullPointerException.
        assertThrows(NullPointerException.class, () -> queryInfoProvider(null, view).get());
    }

    @Test
    public void signalTaskFactoryDefersOnlyWithAsyncSignalsForRealAdUnit() throws Exception {
        SignalTaskFactory unit = new SignalTaskFactory(SharedTaskExecutors.INSTANCE, null, "unit-1", app, new AdRequestConfig("unit-1"), null);
        SignalTaskFactory placeholder = new SignalTaskFactory(SharedTaskExecutors.INSTANCE, null, "adUnitId", app, new AdRequestConfig("adUnitId"), null);
        // Without ASYNC_SIGNALS_ENABLED the fetched result has no ad unit id.
        assertNull(unit.fetch().get(5, TimeUnit.SECONDS).adUnitId);
        // The flag lives in a shared singleton, so the finally block clears it to keep it from
        // reaching other tests.
        ClientSingletons.INSTANCE.flagReader.values.put(Flags.ASYNC_SIGNALS_ENABLED, true);
        try {
            assertEquals("unit-1", unit.fetch().get(5, TimeUnit.SECONDS).adUnitId);
            // Even with the flag on, the id "adUnitId" yields a null ad unit id.
            assertNull(placeholder.fetch().get(5, TimeUnit.SECONDS).adUnitId);
        } finally {
            ClientSingletons.INSTANCE.flagReader.values.clear();
        }
    }

    @Test
    public void networkInfoCollectorQueriesNetworkOnlyWithPermission() {
        NetworkInfoCollector collector = new NetworkInfoCollector(new NetworkInfoSource(app));
        // With the permission granted, the signal copies the active network's type and the ordinal
        // of its detailed state.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        NetworkInfo active = ((ConnectivityManager) app.getSystemService("connectivity")).getActiveNetworkInfo();
        NetworkSignal granted = (NetworkSignal) collector.call();
        assertEquals(active.getType(), granted.networkType);
        assertEquals(active.getDetailedState().ordinal(), granted.detailedState);

        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        NetworkSignal denied = (NetworkSignal) collector.call();
        // With the permission denied, the signal reports type -2 and state -1 and is not metered.
        assertEquals(-2, denied.networkType);
        assertEquals(-1, denied.detailedState);
        assertFalse(denied.metered);
    }

    @Test
    public void playbackClockAdvancesBySpeed() {
        PlaybackClock clock = new PlaybackClock();
        clock.setPositionMs(1000);
        assertEquals(1000, clock.getPositionMs());
        clock.start();
        // Under Robolectric, SystemClock.sleep moves the emulated clock forward by exactly the
        // given time, so the expected positions are exact.
        SystemClock.sleep(100);
        assertEquals(1100, clock.getPositionMs());
        // At speed 2, the next 100 ms add 200, taking 1100 to 1300.
        clock.setParameters(new PlaybackParams(2f));
        SystemClock.sleep(100);
        assertEquals(1300, clock.getPositionMs());

        PlaybackClock day = new PlaybackClock();
        // A start position past one day (86400000 ms) still advances only by the elapsed time:
        // 86400003 plus 2 is 86400005.
        day.setPositionMs(86400003);
        day.start();
        SystemClock.sleep(2);
        assertEquals(86400005, day.getPositionMs());
    }

    @Test
    public void callablesAndFillersHandOnTheirValues() {
        Bundle bundle = new Bundle();
        // The no-op filler leaves the bundle empty.
        NoOpBundleFiller.INSTANCE.fill(bundle);
        assertTrue(bundle.isEmpty());
        Bundle iab = new Bundle();
        // The consent filler writes consent_string, fc_consent and iab_consent_info, and stores
        // the iab bundle as the same object.
        new ConsentBundleFiller("consent", "fc", iab).fill(bundle);
        assertEquals("consent", bundle.getString("consent_string"));
        assertEquals("fc", bundle.getString("fc_consent"));
        assertSame(iab, bundle.getBundle("iab_consent_info"));

        // The callable returns a SignalResult that carries the pending signal's data.
        assertEquals("signal", ((SignalResult) new SignalCallable(new PendingSignal("signal")).call()).data);

        List<Object> calls = new ArrayList<>();
        new ProgressReporter(new DecoderEventDispatcher((position, duration, tag) -> {
            calls.add(position);
            calls.add(duration);
            calls.add(tag);
        }), "decoder", 5L, 7L).run();
        // The reporter hands position, duration and tag to the listener in that order.
        assertEquals(List.of(5L, 7L, "decoder"), calls);
    }

    @Test
    public void providersBuildTheirProducts() {
        MapBuilder<String, SignalServiceFactory> builder = new MapBuilder<>();
        SignalServiceFactory second = new SignalServiceFactory();
        // Both adds use the key "Network", so the second factory replaces the first and the built
        // map has one entry.
        builder.addNetwork(new SignalServiceFactory());
        builder.addNetwork(second);
        assertEquals(java.util.Map.of("Network", second), builder.build().get());

        assertTrue(new ServiceProviderAdapter(new ServiceSource()).get() instanceof AdService);
        assertTrue(new UtilsServiceProvider(new InternalUtilsProvider()).get() instanceof UtilsService);
        assertEquals("app_open_ad", new AppOpenAdTypeProvider().get());
        // The builder's instance is the shared default settings object.
        assertSame(DefaultSettings.defaultInstance(), new DefaultSettingsBuilder().instance);
    }
}
