package callback;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.football.game.wallpapers.R;

import util.AppSettings;

/**
 * Posted to the UI thread when a fetch ends with a message: the loader (or the screen's progress
 * bar) is hidden and the message is toasted.
 */
public final class ShowMessageRunnable implements Runnable {
    public final Activity activity;
    public final String message;

    public ShowMessageRunnable(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        AppSettings.hideProgress();
        View progress = activity.findViewById(R.id.ivProgress);
        if (progress != null) progress.setVisibility(View.GONE);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
