package callbacks;

import android.widget.Toast;

import com.rennorel.ioswallpaper.activity.ShowWallpaperActivity;

import util.AppSettings;

/**
 * Posted to the UI thread when a fetch for share or set ends: hides the loader and, when the
 * fetch failed (downloadComplete false), tells the user.
 */
public final class MarkDownloadedRunnable implements Runnable {
    public final ShowWallpaperActivity activity;

    public MarkDownloadedRunnable(ShowWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppSettings.hideProgress();
        if (!activity.downloadComplete) {
            Toast.makeText(activity, "Turn On Internet Or Try Again...!", Toast.LENGTH_SHORT).show();
        }
    }
}
