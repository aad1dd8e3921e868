package callback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.rennorel.ioswallpaper.activity.SplashActivity;
import com.rennorel.ioswallpaper.adsHelper.GoogleAds;

/**
 * The splash's hand-over: once the remote-config fetch has completed, whether or not it
 * succeeded, the ad unit ids are read from it (so the interstitial can be preloaded) and
 * MainActivity opens.
 */
public final class OpenMainActivityListener implements OnCompleteListener<Boolean> {
    public final SplashActivity splashActivity;

    public OpenMainActivityListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        GoogleAds.getRealID(splashActivity.remoteConfig, true);
        SplashActivity.openMainActivity(splashActivity);
    }
}
