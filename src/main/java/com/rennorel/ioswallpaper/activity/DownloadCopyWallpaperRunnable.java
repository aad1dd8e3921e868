package com.rennorel.ioswallpaper.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import callback.DownloadCompleteRunnable;
import util.AppSettings;

/**
 * Same download, trim and save flow as DownloadWallpaperRunnable, for ShowWallpaperActivity_copy.
 * It saves under the activity's fileName.
 */
public final class DownloadCopyWallpaperRunnable implements Runnable {
    public final ShowWallpaperActivity_copy.WallpaperDownloadTask host;

    public DownloadCopyWallpaperRunnable(ShowWallpaperActivity_copy.WallpaperDownloadTask host) {
        this.host = host;
    }

    @Override
    public final void run() {
        Bitmap myBitmap = null;
        try {
            String downloadUrl = host.activity.wallpaperUrl.replace("www.dropbox", "dl.dropboxusercontent");
            URL url = new URL(downloadUrl);
            URLConnection conn = url.openConnection();
            InputStream is = conn.getInputStream();
            myBitmap = BitmapFactory.decodeStream(is);
            is.close();
            // A body that is no image takes the failure path below.
            if (myBitmap == null) throw new IOException("Not an image: " + downloadUrl);

            // crop bitmap so only bounds of phone screen dimensions are present
            float screenWidth = host.activity.getResources().getDisplayMetrics().widthPixels;
            float screenHeight = host.activity.getResources().getDisplayMetrics().heightPixels;

            float bmWidth = myBitmap.getWidth();
            float bmHeight = myBitmap.getHeight();
            float bmRatio = bmWidth/bmHeight;
            float screenRatio = screenWidth/screenHeight;
            Bitmap resizedBitmap = null;
            // Keeps the width and sets height to width × screenHeight / screenWidth, cut from the
            // top-left. For example, 1000×3000 on 1080×2340 gives 1000×2166. An image as wide as
            // or wider than the screen's aspect is saved unchanged.
            if (bmRatio < screenRatio) {
                resizedBitmap = Bitmap.createBitmap((int)bmWidth, (int)(bmWidth*screenHeight/screenWidth), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resizedBitmap);
                Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
                canvas.drawBitmap(myBitmap, 0, 0, paint);
            }
            Bitmap bitmapToSave;
            if (resizedBitmap != null)
                bitmapToSave = resizedBitmap;
            else
                bitmapToSave = myBitmap;

            // The name comes from the activity's fileName, so a repeat save of the same name goes
            // to the same file name.
            host.activity.savedPath = AppSettings.saveImage(ShowWallpaperActivity_copy.instance, bitmapToSave, Bitmap.CompressFormat.JPEG, "image/jpeg", host.activity.fileName);
            // only a download was requested: just notify the user that the wallpaper was saved
            if (host.activity.isDownloadRequest) {
                // Unlike DownloadWallpaperRunnable, this branch only toasts.
                // AppSettings.hideProgress is not called here.
                host.activity.isDownloaded = true;
                host.activity.isDownloadRequest = false;
                host.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(host.activity, "Wallpaper Downloaded...!", Toast.LENGTH_SHORT).show();
                    }
                });
            } else { // isDownloadRequest is false
                // notify UI component on UI thread that download has finished
                host.activity.shareOrSetWallpaper(Uri.parse(host.activity.savedPath));
                host.activity.isDownloaded = true;
                host.activity.runOnUiThread(new DownloadCompleteRunnable(host.activity));
            }
        }  catch (IOException e) {
            // On an I/O failure, isDownloaded and the request flags are cleared and the same
            // DownloadCompleteRunnable is posted, so the UI is told in both outcomes.
            host.activity.isDownloaded = false;
            host.activity.isDownloadRequest = false;
            host.activity.isShare = false;
            host.activity.runOnUiThread(new DownloadCompleteRunnable(host.activity));
        }
    }
}
