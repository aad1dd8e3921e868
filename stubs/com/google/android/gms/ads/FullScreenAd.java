// Stand-in for the AdMob SDK (an ad service is not rebuilt): the plain behaviour shared by its
// full-screen ads. A load with an ad unit id answers "loaded" on the main thread, one without an
// id answers "failed"; a shown ad reports shown, then dismissed.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback callback;

    protected static <T extends FullScreenAd> void answer(String adUnitId, T ad, AdLoadCallback<T> loadCallback) {
        MAIN.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
            } else {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Reports shown; runs whileShown (e.g. the reward) and then reports dismissed, on the main thread. */
    protected void present(Activity activity, Runnable whileShown) {
        MAIN.post(() -> {
            if (activity == null) {
                if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(0, "No activity"));
                return;
            }
            if (callback != null) callback.onAdShowedFullScreenContent();
            if (whileShown != null) whileShown.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
