/*
 * Holds the ad unit ids read from remote config in static fields and uses them to load and show
 * ads. getRealID has to run before the loaders, because with an empty id loadpreloadFullAds does
 * nothing and showGoogleNativeAds hides its container. One interstitial waits in a static slot.
 * showInterstitialAdsWithCounter counts every call, shows that ad on each ads_counter-th call,
 * empties the slot, and preloads the next one after the ad is dismissed. Native ads put a headline
 * view into the given container, or hide the container when loading fails.
 */
package com.rennorel.ioswallpaper.adsHelper;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigValue;

/**
 * Ad unit ids and flags from remote config, the preloaded interstitial shown every ads_counter-th
 * time, and native ads placed into a container.
 */
public class GoogleAds {
    public static boolean GoogleFLAG = false;
    public static boolean RewordAds_FLAG = false;
    /**
     * Zero or below turns the interstitial off, so every call of showInterstitialAdsWithCounter
     * runs its listener at once; with 3, only calls 3, 6 and 9 may show the ad.
     */
    public static int ads_counter = 0;
    public static String sinterstitial_ad = "";
    public static String snative_ad = "";
    public static String srewarded_ad = "";
    public static String sapp_open_ad = "";

    /**
     * The one preloaded interstitial; it is null before a load finishes, after a failed load, and
     * from the moment it is taken for showing.
     */
    private static InterstitialAd interstitialAd;
    /**
     * Counts every call since the process started, including calls with no ad ready, so a turn
     * that finds no ad is lost rather than moved to the next call.
     */
    private static int clickCount = 0;

    public interface OnInterstitialListener {
        void OnInterstitialLoaded();
    }

    /** Reads the ad unit ids from remote config; a missing key leaves its id empty. */
    public static void getRealID(RemoteConfig config, boolean fromRemote) {
        // With fromRemote false the ids keep the values they already hold.
        if (!fromRemote) return;
        sinterstitial_ad = value(config, "sinterstitial_ad");
        snative_ad = value(config, "snative_ad");
        srewarded_ad = value(config, "srewarded_ad");
        sapp_open_ad = value(config, "sapp_open_ad");
    }

    private static String value(RemoteConfig config, String key) {
        RemoteConfigValue value = config.getAll().get(key);
        // A key missing from getAll gives null here, and so an empty id.
        return value == null ? "" : value.asString();
    }

    /** Loads the next interstitial unless one is waiting or there is no ad unit id. */
    public static void loadpreloadFullAds(Activity activity) {
        if (interstitialAd != null || sinterstitial_ad == null || sinterstitial_ad.isEmpty()) return;
        InterstitialAd.load(activity, sinterstitial_ad, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }

    /**
     * Every ads_counter-th call shows the preloaded interstitial and the listener runs once it
     * closes; otherwise, or with no ad ready, the listener runs at once.
     */
    public static void showInterstitialAdsWithCounter(Activity activity, OnInterstitialListener listener) {
        clickCount++;
        InterstitialAd ad = interstitialAd;
        // With ads_counter 3, clickCount 1 and 2 leave remainders 1 and 2 and the listener runs at
        // once; at 3 the remainder is 0, and the ad shows if the slot held one.
        if (ads_counter <= 0 || clickCount % ads_counter != 0 || ad == null) {
            listener.OnInterstitialLoaded();
            return;
        }
        // Emptying the slot before show keeps this ad from being shown twice, and lets
        // loadpreloadFullAds, which skips while the slot is full, load the next one.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                listener.OnInterstitialLoaded();
                // The next load starts only after a dismissal; after a failed show the slot stays
                // empty until loadpreloadFullAds is called again.
                loadpreloadFullAds(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                listener.OnInterstitialLoaded();
            }
        });
        ad.show(activity);
    }

    public static void showGoogleNativeAds(Activity activity, LinearLayout container, boolean fill) {
        if (snative_ad == null || snative_ad.isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }
        new AdLoader.Builder(activity, snative_ad)
                .forNativeAd(nativeAd -> {
                    // A result that arrives after the screen began finishing adds no views.
                    if (activity.isFinishing()) return;
                    TextView headline = new TextView(activity);
                    headline.setText(nativeAd.getHeadline());
                    container.removeAllViews();
                    container.addView(headline, new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            fill ? LinearLayout.LayoutParams.MATCH_PARENT : LinearLayout.LayoutParams.WRAP_CONTENT));
                    container.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        container.setVisibility(View.GONE);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public static void showGoogleNativeAdsParam(Activity activity, LinearLayout container, boolean fill) {
        showGoogleNativeAds(activity, container, fill);
    }
}
