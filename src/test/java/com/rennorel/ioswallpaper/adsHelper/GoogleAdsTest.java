/*
 * Checks GoogleAds.showInterstitialAdsWithCounter. With an interstitial preloaded and the counter
 * at 1, the listener waits until the ad closes. Once no ad is left, it runs at once.
 */
package com.rennorel.ioswallpaper.adsHelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The interstitial gate that every wallpaper tap goes through. */
@RunWith(RobolectricTestRunner.class)
public class GoogleAdsTest {

    @After
    public void reset() {
        GoogleAds.ads_counter = 0;
        GoogleAds.sinterstitial_ad = "";
    }

    @Test
    public void preloadedAdRunsTheListenerOnlyAfterItClosesThenWithoutAnAdAtOnce() {
        int[] opened = {0};
        GoogleAds.OnInterstitialListener listener = () -> opened[0]++;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A counter of 1 makes this first call eligible to show the preloaded ad.
        GoogleAds.ads_counter = 1;
        GoogleAds.sinterstitial_ad = "interstitial-unit";
        GoogleAds.loadpreloadFullAds(activity);
        shadowOf(Looper.getMainLooper()).idle();

        GoogleAds.showInterstitialAdsWithCounter(activity, listener);
        assertEquals("waits while the ad is shown", 0, opened[0]);
        // The unit is cleared before idling. The third assertion then expects no ad left to show,
        // so the next call runs the listener at once.
        GoogleAds.sinterstitial_ad = "";
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("runs once the ad is closed", 1, opened[0]);

        GoogleAds.showInterstitialAdsWithCounter(activity, listener);
        assertEquals("no ad left to show: runs at once", 2, opened[0]);
    }
}
