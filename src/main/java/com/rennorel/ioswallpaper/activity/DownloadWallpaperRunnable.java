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

import callbacks.MarkDownloadedRunnable;
import util.AppSettings;

/**
 * Runs off the UI thread: downloads the image, trims it to the screen's aspect ratio, saves it as
 * JPEG, then either shows a toast or presents the saved file.
 */
public final class DownloadWallpaperRunnable implements Runnable {
    public final ShowWallpaperActivity.DownloadTask host;

    public DownloadWallpaperRunnable(ShowWallpaperActivity.DownloadTask host) {
        this.host = host;
    }

    @Override
    public final void run() {
        Bitmap myBitmap;
        try {
            String downloadUrl = host.activity.imageUrl.replace("www.dropbox", "dl.dropboxusercontent");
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
            // Only an image narrower than the screen's aspect is cut. Its width is kept and its
            // height becomes width × screenHeight / screenWidth, drawn from the top-left. For
            // example, 1000×3000 on a 1080×2340 screen becomes 1000×2166 and the bottom is
            // dropped. Wider images are saved as they are.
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

            // Saved under the activity's fileName, the file its "already downloaded" check looks
            // for.
            host.activity.savedPath = AppSettings.saveImage(ShowWallpaperActivity.instance, bitmapToSave, Bitmap.CompressFormat.JPEG, "image/jpeg", host.activity.fileName);
            // only a download was requested: just notify the user that the wallpaper was saved
            if (host.activity.downloadRequested) {
                host.activity.downloadComplete = true;
                host.activity.downloadRequested = false;
                host.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppSettings.hideProgress();
                        Toast.makeText(host.activity, "Wallpaper Downloaded...!", Toast.LENGTH_SHORT).show();
                    }
                });
            } else { // downloadRequested is false
                // notify UI component on UI thread that download has finished
                host.activity.presentWallpaper(Uri.parse(host.activity.savedPath));
                host.activity.downloadComplete = true;
                host.activity.runOnUiThread(new MarkDownloadedRunnable(host.activity));
            }
        } catch (IOException e) {
            // On an I/O failure the UI thread still gets MarkDownloadedRunnable, with the flag
            // false, so the UI hears back on both success and failure. The request is dropped, as
            // in downloadImage.
            host.activity.downloadComplete = false;
            host.activity.downloadRequested = false;
            host.activity.runOnUiThread(new MarkDownloadedRunnable(host.activity));
        }
    }
}
