package callback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.rennorel.ioswallpaper.activity.SplashActivity;

/**
 * The splash's hand-over: once the remote-config fetch has completed, whether or not it
 * succeeded, MainActivity opens.
 */
public final class OpenMainActivityListener implements OnCompleteListener<Boolean> {
    public final SplashActivity splashActivity;

    public OpenMainActivityListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        SplashActivity.openMainActivity(splashActivity);
    }
}
