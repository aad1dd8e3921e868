package callbacks;

import android.app.Activity;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.rennorel.ioswallpaper.activity.ShowWallpaperActivity;

/**
 * The rewarded ad of ShowWallpaperActivity: closes the reward dialog and shows the ad; on the
 * reward the pending action goes on. A failed load is told and the action still goes on.
 */
public final class RewardAdLoadListener extends RewardedAdLoadCallback {
    public final ShowWallpaperActivity activity;
    public final AlertDialog dialog;
    public final Activity context;

    public RewardAdLoadListener(ShowWallpaperActivity activity, AlertDialog dialog, Activity context) {
        this.activity = activity;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        dialog.dismiss();
        rewardedAd.show(context, rewardItem -> {
            activity.showRewardAd = false;
            resume();
        });
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        dialog.dismiss();
        activity.adSkipped = true;
        Toast.makeText(context, "Ad Not Available, Continue...!", Toast.LENGTH_SHORT).show();
        resume();
    }

    private void resume() {
        if (activity.downloadRequested) {
            activity.startDownload();
        } else {
            activity.downloadAndSet();
        }
    }
}
