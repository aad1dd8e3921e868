/*
 * Checks the app-open ad manager held statically on MyApp. With a unit id in
 * GoogleAds.sapp_open_ad, showIfAvailable loads an ad, shows it on the activity passed in and
 * calls onLoadComplete. Each test idles the main looper once so these callbacks run. A failed
 * fetchAd also reaches onLoadComplete. The unit id is cleared after each test.
 */
package com.rennorel.ioswallpaper.adsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.rennorel.ioswallpaper.MyApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J13: the app's AppOpenManager loads an app-open ad, shows it on the current activity, calls back. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    /**
     * Single-element array so the anonymous listener can increment it. A new test instance starts
     * it at 0.
     */
    private final int[] completed = {0};
    private final AppOpenManager.OnLoadCompleteListener listener = new AppOpenManager.OnLoadCompleteListener() {
        @Override
        public void onLoadComplete() {
            completed[0]++;
        }

        @Override
        public void onLoadFailed() {
        }
    };

    @After
    public void reset() {
        GoogleAds.sapp_open_ad = "";
    }

    @Test
    public void adIsLoadedShownOnTheCurrentActivityAndTheListenerCalledBack() {
        GoogleAds.sapp_open_ad = "app-open-unit";
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        MyApp.appOpenManager.showAdIfAvailable(current, listener);
        // Runs the posted load and show callbacks. By the end the ad has been shown and dismissed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, completed[0]);
        // Dismissed after being shown, so it is used up.
        assertFalse(MyApp.appOpenManager.isAdAvailable());
    }

    @Test
    public void anEarlierActivityDestroyedLaterLeavesTheAdOnTheCurrentOne() {
        GoogleAds.sapp_open_ad = "app-open-unit";
        ActivityController<Activity> splash = Robolectric.buildActivity(Activity.class).setup();
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        // The first activity is destroyed after the current one exists. The ad must still be shown
        // on the current one, not dropped with the older one.
        splash.pause().stop().destroy();
        MyApp.appOpenManager.showAdIfAvailable(current, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, completed[0]);
        assertFalse(MyApp.appOpenManager.isAdAvailable());
    }

    @Test
    public void failedLoadStillCallsTheListenerBack() {
        // No unit id is set, because reset cleared it, so the load fails. The listener still
        // counts one completion, and no ad is held.
        MyApp.appOpenManager.fetchAd(Robolectric.buildActivity(Activity.class).setup().get(), listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, completed[0]);
        assertFalse(MyApp.appOpenManager.isAdAvailable());
    }
}
