package com.rennorel.ioswallpaper.adsHelper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.rennorel.ioswallpaper.MyApp;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/** Loads and shows app open ads. */

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * This is static, so it is shared by every instance. It turns true only once the ad is on
     * screen, and it is reset only on dismissal.
     */
    private static boolean isShowingAd = false;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public OnLoadCompleteListener onLoadCompleteListener;
    private final MyApp myApplication;
    private AppOpenAd appOpenAd = null;
    private Activity currentActivity;
    /**
     * Until the first load this is 0. That does not matter, since appOpenAd is null until then.
     */
    private long loadTime = 0;

    public AppOpenManager(MyApp myApplication) {
        this.myApplication = myApplication;
        // Tracks the foreground activity through these callbacks. The ad is shown on that
        // activity, not on the one passed to showAdIfAvailable.
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** Builds an ad request. */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // For numHours = 4 the limit is 14,400,000 ms. An ad loaded 14,399,999 ms ago still
        // counts, and one loaded 14,400,000 ms ago does not.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    public void fetchAd(Activity activity, OnLoadCompleteListener listener) {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            // An ad is already loaded (or showing): nothing is fetched and the caller goes on.
            listener.onLoadComplete();
            return;
        }

        // Callback for whether the ad loaded or failed.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                        // A successful load is shown at once, so fetchAd acts as load-then-show.
                        showAdIfAvailable(activity, listener);
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A load failure reports onLoadComplete, not onLoadFailed, so the caller
                        // carries on as if the ad had finished.
                        listener.onLoadComplete();
                    }
                };
        AdRequest request = getAdRequest();
        AppOpenAd.load(myApplication, GoogleAds.sapp_open_ad,request,AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,loadCallback);
    }

    /**
     * Shows the ad if one isn't already showing, otherwise loads one.
     */
    public void showAdIfAvailable(final Activity activity, OnLoadCompleteListener onLoadCompleteListener) {
        // Show only when no app open ad is showing and a fresh one is loaded.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            // Kept in a field so the content callbacks below notify the listener from the latest
            // call.
            this.onLoadCompleteListener = onLoadCompleteListener;

            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null;
                    isShowingAd = false;
                    AppOpenManager.this.onLoadCompleteListener.onLoadComplete();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show clears neither appOpenAd nor isShowingAd, so the same ad stays
                    // available until its four hours run out.
                    AppOpenManager.this.onLoadCompleteListener.onLoadComplete();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    isShowingAd = true;
                }
            };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Shown on the activity tracked by the lifecycle callbacks, not on the activity
            // parameter.
            appOpenAd.show(currentActivity);
        } else {
            // Otherwise load an ad.
            Log.d(LOG_TAG, "Can not show ad.");
            // Also reached while another app open ad is showing. If an ad is loaded, fetchAd then
            // calls the listener back at once.
            fetchAd(activity, onLoadCompleteListener);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d(LOG_TAG, "onStart");
    }

    /** ActivityLifecycleCallback methods. */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the current activity is destroyed, not an earlier one.
        if (currentActivity == activity) currentActivity = null;
    }

    public interface OnLoadCompleteListener {
        /** Called when the ad has been dismissed or could not be loaded or shown. */
        void onLoadComplete();
        void onLoadFailed();
    }
}
