package callback;

import android.app.Activity;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.rennorel.ioswallpaper.activity.ShowWallpaperActivity_copy;

/**
 * The rewarded ad of ShowWallpaperActivity_copy: closes the reward dialog and shows the ad; on the
 * reward the pending action goes on. A failed load is told and the action still goes on.
 */
public final class RewardedAdCallback extends RewardedAdLoadCallback {
    public final ShowWallpaperActivity_copy activity;
    public final AlertDialog dialog;
    public final Activity context;

    public RewardedAdCallback(ShowWallpaperActivity_copy activity, AlertDialog dialog, Activity context) {
        this.activity = activity;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        dialog.dismiss();
        rewardedAd.show(context, rewardItem -> {
            activity.isRewarded = true;
            activity.showRewardAd = false;
            resume();
        });
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        dialog.dismiss();
        Toast.makeText(context, "Ad Not Available, Continue...!", Toast.LENGTH_SHORT).show();
        resume();
    }

    private void resume() {
        if (activity.isDownloadRequest) {
            activity.downloadWallpaper();
        } else {
            activity.setWallpaper();
        }
    }
}
