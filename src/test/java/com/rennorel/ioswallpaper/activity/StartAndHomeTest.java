/*
 * Runs the splash and home screens against the local backend. Splash fetches remote config and
 * starts MainActivity. Home fills GoogleAds and AppSettings statics from it, loads the category
 * JSON and builds two tabs. The tests without network check that the only visible result is a
 * toast. One test holds the remote config executor with a latch so that a title tap happens while
 * home opens.
 */
package com.rennorel.ioswallpaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.CountDownLatch;

import com.football.game.wallpapers.R;
import com.rennorel.ioswallpaper.adsHelper.GoogleAds;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import core.AppComponent;
import remoteconfig.RemoteConfigProvider;
import util.AppSettings;

/** J1 (splash) and J2 (home screen) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartAndHomeTest {
    @Before
    public void setUp() throws Exception {
        // Needed before each test so the home tests can fetch category.json. tearDown stops the
        // server once for the whole class.
        HomeTestSupport.startBackend();
    }

    @AfterClass
    public static void tearDown() {
        HomeTestSupport.stopBackend();
    }

    @Test
    public void splashFetchesRemoteConfigThenOpensHome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Uses isFinishing as the wait condition, so the test goes on only after splash has
        // finished.
        HomeTestSupport.idleUntil(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The "Football" config value names the category file, and the apiUrl assertion in the
        // home test shows it appended to the backend address.
        assertEquals("category.json", splash.remoteConfig.getAll().get("Football").asString());
    }

    @Test
    public void splashWithoutNetworkOnlyToasts() {
        // Switched off before the activity is built, so the check made during setup already sees
        // no network.
        HomeTestSupport.networkOff();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Turn ON Internet..!", ShadowToast.getTextOfLatestToast());
        // No intent is started, so without network splash stays put instead of moving on to home.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void homeReadsRemoteConfigLoadsCategoriesAndBuildsTabs() throws Exception {
        MainActivity home = HomeTestSupport.openHome();
        assertEquals("http://127.0.0.1:" + BackendServer.port() + "/category.json", AppSettings.apiUrl);
        // GoogleAds statics are filled while home opens: a counter of 3 and an interstitial unit
        // id.
        assertEquals(3, GoogleAds.ads_counter);
        assertEquals("test-interstitial", GoogleAds.sinterstitial_ad);
        assertEquals(2, home.tabLayout.getTabCount());
        assertEquals("All", home.tabLayout.getTabAt(0).getText());
        assertEquals("Categories", home.tabLayout.getTabAt(1).getText());
        assertEquals("Stars", AppSettings.categories.get(1).getCatname());
        // Stars at index 1 holds three entries, and the first carries its parent's name as
        // MainCatName.
        assertEquals(3, AppSettings.categories.get(1).getCatdata().size());
        assertEquals("Stars", AppSettings.categories.get(1).getCatdata().get(0).getMainCatName());
        // The All grid shows 6 items and the category list 2, matching the two categories the
        // search tests see.
        assertEquals(6, HomeTestSupport.allGrid(home).getAdapter().getItemCount());
        assertEquals(2, HomeTestSupport.categoryList(home).getAdapter().getItemCount());
    }

    @Test
    public void titleTapWhileTheConfigIsFetchedStillLoadsTheCategories() throws Exception {
        // Queues a task that blocks on this latch on the default remote config executor before
        // home is built. The latch is released only after the title tap.
        CountDownLatch fetching = new CountDownLatch(1);
        ((RemoteConfigProvider) AppComponent.getInstance().components.get(RemoteConfigProvider.class))
                .getDefault().executor.execute(() -> {
                    try {
                        fetching.await();
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag on the executor thread instead of swallowing
                        // it.
                        Thread.currentThread().interrupt();
                    }
                });
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.mTxtTitle).performClick();
        fetching.countDown();
        // Two pages once categories load, even though the tap came while the executor was still
        // held.
        HomeTestSupport.idleUntil(() -> home.pagerAdapter.getCount() == 2);
    }

    @Test
    public void homeWithoutNetworkToasts() {
        HomeTestSupport.networkOff();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Turn on Internet please..!", ShadowToast.getTextOfLatestToast());
        // Without network both the static category list and the pager stay empty.
        assertTrue(AppSettings.categories.isEmpty());
        assertEquals(0, home.pagerAdapter.getCount());
    }
}
