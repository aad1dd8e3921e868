package com.rennorel.ioswallpaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.rennorel.ioswallpaper.adsHelper.GoogleAds;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import util.AppSettings;

/** J1 (splash) and J2 (home screen) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartAndHomeTest {
    @Before
    public void setUp() throws Exception {
        HomeTestSupport.startBackend();
    }

    @AfterClass
    public static void tearDown() {
        HomeTestSupport.stopBackend();
    }

    @Test
    public void splashFetchesRemoteConfigThenOpensHome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        HomeTestSupport.idleUntil(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("category.json", splash.remoteConfig.getAll().get("Football").asString());
    }

    @Test
    public void splashWithoutNetworkOnlyToasts() {
        HomeTestSupport.networkOff();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Turn ON Internet..!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void homeReadsRemoteConfigLoadsCategoriesAndBuildsTabs() throws Exception {
        MainActivity home = HomeTestSupport.openHome();
        assertEquals("http://127.0.0.1:" + BackendServer.port() + "/category.json", AppSettings.apiUrl);
        assertEquals(3, GoogleAds.ads_counter);
        assertEquals("test-interstitial", GoogleAds.sinterstitial_ad);
        assertEquals(2, home.tabLayout.getTabCount());
        assertEquals("All", home.tabLayout.getTabAt(0).getText());
        assertEquals("Categories", home.tabLayout.getTabAt(1).getText());
        assertEquals("Stars", AppSettings.categories.get(1).getCatname());
        assertEquals(3, AppSettings.categories.get(1).getCatdata().size());
        assertEquals("Stars", AppSettings.categories.get(1).getCatdata().get(0).getMainCatName());
        assertEquals(6, HomeTestSupport.allGrid(home).getAdapter().getItemCount());
        assertEquals(2, HomeTestSupport.categoryList(home).getAdapter().getItemCount());
    }

    @Test
    public void homeWithoutNetworkToasts() {
        HomeTestSupport.networkOff();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Turn on Internet please..!", ShadowToast.getTextOfLatestToast());
        assertTrue(AppSettings.categories.isEmpty());
        assertEquals(0, home.pagerAdapter.getCount());
    }
}
