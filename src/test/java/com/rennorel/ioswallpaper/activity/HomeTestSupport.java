package com.rennorel.ioswallpaper.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.rennorel.ioswallpaper.adsHelper.GoogleAds;
import com.rennorel.ioswallpaper.fragment.AllCategoryFragment;
import com.rennorel.ioswallpaper.fragment.CategoryFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import util.AppSettings;

/** Starts the backend stand-in, resets the app's statics and waits for the home screen. */
final class HomeTestSupport {
    private HomeTestSupport() {
    }

    static void startBackend() throws Exception {
        BackendServer.start(BackendServer.port());
        AppSettings.attrBase = "";
        AppSettings.apiUrl = "";
        AppSettings.categories = new ArrayList<>();
        AppSettings.lastClickTime = 0L;
    }

    /** Stops the backend; the interstitial gate goes back to calling through at once for other tests. */
    static void stopBackend() {
        BackendServer.stop();
        GoogleAds.ads_counter = 0;
    }

    static void networkOff() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Runs the main looper in short steps until done holds; fails after ten seconds. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Opens MainActivity and waits until both tabs show their lists. */
    static MainActivity openHome() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> activity.pagerAdapter.getCount() == 2 && allGrid(activity) != null && allGrid(activity).getAdapter() != null
                && categoryList(activity) != null && categoryList(activity).getChildCount() > 0 && allGrid(activity).getChildCount() > 0);
        return activity;
    }

    static RecyclerView allGrid(MainActivity activity) {
        return ((AllCategoryFragment) activity.pagerAdapter.fragments.get(0)).mRecyclerView;
    }

    static RecyclerView categoryList(MainActivity activity) {
        return ((CategoryFragment) activity.pagerAdapter.fragments.get(1)).recyclerView;
    }
}
