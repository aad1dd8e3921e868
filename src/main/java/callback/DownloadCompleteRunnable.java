package callback;

import android.view.View;
import android.widget.Toast;

import com.rennorel.ioswallpaper.activity.ShowWallpaperActivity_copy;

/**
 * Posted to the UI thread when a fetch of ShowWallpaperActivity_copy ends: hides its progress bar
 * and, when the fetch failed (isDownloaded false), tells the user.
 */
public final class DownloadCompleteRunnable implements Runnable {
    public final ShowWallpaperActivity_copy activity;

    public DownloadCompleteRunnable(ShowWallpaperActivity_copy activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.ivProgress.setVisibility(View.GONE);
        if (!activity.isDownloaded) {
            Toast.makeText(activity, "Turn On Internet Or Try Again...!", Toast.LENGTH_SHORT).show();
        }
    }
}
