/*
 * Shows one wallpaper full screen and lets the user download, share or set it, optionally behind a
 * rewarded ad. Each button handler first tests whether the cached file exists and, if so, acts on
 * it at once; otherwise it shows the reward dialog or starts a fetch. The fetch starts after a 200
 * ms delay on a background thread, saves the image through AppSettings.saveImage, and then reports
 * a download or passes the saved path to shareOrSetWallpaper. The isDownloadRequest and isShare
 * flags carry the chosen action across the dialog, the ad and the background thread, so they are
 * set before any of these start.
 */
package com.rennorel.ioswallpaper.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rennorel.ioswallpaper.adsHelper.GoogleAds;
import com.football.game.wallpapers.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import callback.DownloadCompleteRunnable;
import callback.RewardedAdCallback;
import callback.ShowMessageRunnable;
import app.dialog.RewardDialogFragment;
import util.AppSettings;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

public class ShowWallpaperActivity_copy extends AppCompatActivity {
    /**
     * Set in onCreate; the background download and the FileProvider lookup use it as their
     * Context.
     */
    public static ShowWallpaperActivity_copy instance = null;
    @BindView(R.id.ivProgress)
    public ProgressBar ivProgress;
    @BindView(R.id.lv_nativeads)
    public LinearLayout lv_nativeads;
    @BindView(R.id.mIvWallpaper)
    public ImageView mIvWallpaper;
    @BindView(R.id.mLLBottomView)
    public LinearLayout mLLBottomView;
    /**
     * Comes from the PATH extra; onCreate finishes the activity when it is null or empty.
     */
    public String wallpaperUrl;
    public String ID;
    public String savedPath;
    public boolean isDownloaded;
    /**
     * Read and cleared by shareOrSetWallpaper: true sends a share intent, false opens the set-as
     * chooser.
     */
    public boolean isShare;
    /**
     * True while the pending action is a download. downloadAndSave then shows a message instead of
     * opening a share or set-as screen, and onAdLoaded uses the flag to choose which action to
     * resume.
     */
    public boolean isDownloadRequest;
    public boolean isRewarded;
    /**
     * Cleared once onAdLoaded finds no rewarded ad to show, so later taps skip the dialog.
     */
    public boolean showRewardAd = true;
    /**
     * Cache location computed in onCreate; its existence is what every action treats as already
     * downloaded.
     */
    public File file;
    public String fileName;

    public final class WallpaperDownloadTask extends AsyncTask<Void, Void, Void> {
        public final ShowWallpaperActivity_copy activity = ShowWallpaperActivity_copy.this;
        @Override
        public final Void doInBackground(Void... params) {
            // The work runs in DownloadCopyWallpaperRunnable on its own thread, so this method
            // returns as soon as that thread starts.
            new Thread(new DownloadCopyWallpaperRunnable(this)).start();
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Hides the spinner that downloadWallpaper, shareWallpaper or setWallpaper showed.
            ShowWallpaperActivity_copy.this.ivProgress.setVisibility(View.GONE);
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Posts the toast to the UI thread, since downloadAndSave calls it from its worker thread.
     */
    public static void showMessage(ShowWallpaperActivity_copy showWallpaperActivity_copy, String str) {
        showWallpaperActivity_copy.runOnUiThread(new ShowMessageRunnable(showWallpaperActivity_copy, str));
    }

    public void OnBackClick(View view) {
        finish();
    }

    public void OnCancelWallpaper(View view) {
        finish();
    }

    /**
     * Sets isDownloadRequest before the dialog so that onAdLoaded resumes a download rather than a
     * set.
     */
    public void OnDownloadWP(View view) {
        if (this.file.exists()) {
            this.isDownloadRequest = false;
            Toast.makeText(this, "Wallpaper Already Downloaded...!", Toast.LENGTH_SHORT).show();
        } else {
            this.isDownloadRequest = true;
            if (GoogleAds.RewordAds_FLAG && this.showRewardAd) {
                showRewardDialog(this);
            } else {
                downloadWallpaper();
            }
        }
    }

    public void OnSetWallpaper(View view) {
        if (this.file.exists()) {
            shareOrSetWallpaper(Uri.parse(this.file.toString()));
        } else if (GoogleAds.RewordAds_FLAG && this.showRewardAd) {
            showRewardDialog(this);
        } else {
            setWallpaper();
        }
    }

    /**
     * isShare is set first, so the share still happens even when the dialog route ends in
     * setWallpaper. For example: tap Share with no ad unit configured; onAdLoaded calls
     * setWallpaper; downloadAndSave finds isDownloadRequest false and calls shareOrSetWallpaper;
     * that method sees isShare and sends the share intent.
     */
    public void OnShareWP(View view) {
        this.isShare = true;
        if (this.file.exists()) {
            shareOrSetWallpaper(Uri.parse(this.file.getAbsolutePath()));
        } else if (GoogleAds.RewordAds_FLAG && this.showRewardAd) {
            showRewardDialog(this);
        } else {
            shareWallpaper();
        }
    }

    /**
     * Fetches wallpaperUrl on a new thread, decodes it to a bitmap and saves it as JPEG under
     * fileName. A failed fetch leaves the bitmap null. A null savedPath clears both flags and asks
     * the user to turn on the internet or retry.
     */
    public final void downloadAndSave() {
        try {
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    try {
                        ShowWallpaperActivity_copy activity = ShowWallpaperActivity_copy.this;
                        Bitmap bitmap;
                        try (InputStream in = new URL(activity.wallpaperUrl).openStream()) {
                            bitmap = BitmapFactory.decodeStream(in);
                        } catch (Exception e) {
                            e.printStackTrace();
                            bitmap = null;
                        }
                        activity.savedPath = AppSettings.saveImage(ShowWallpaperActivity_copy.instance, bitmap,
                                Bitmap.CompressFormat.JPEG, "image/jpeg", activity.fileName);
                        String message;
                        if (activity.savedPath == null) {
                            activity.isDownloadRequest = false;
                            activity.isShare = false;
                            message = "Turn On Internet Or Try Again...!";
                        } else {
                            // Not a download, so the saved file is shared or set at once;
                            // DownloadCompleteRunnable then runs on the UI thread and no toast is
                            // shown.
                            if (!activity.isDownloadRequest) {
                                activity.shareOrSetWallpaper(Uri.parse(activity.savedPath));
                                activity.isDownloaded = true;
                                activity.runOnUiThread(new DownloadCompleteRunnable(activity));
                                return;
                            }
                            activity.isDownloaded = true;
                            activity.isDownloadRequest = false;
                            message = "Wallpaper Downloaded...!";
                        }
                        ShowWallpaperActivity_copy.showMessage(activity, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } catch (Exception e_7) {
            e_7.printStackTrace();
        }
    }

    /**
     * uri carries a plain file path, so toString gives the path back. From Android N on, the file
     * is exposed through the FileProvider authority packageName + ".provider", because file Uris
     * cannot be handed to other apps there; older versions pass the file Uri directly.
     */
    public final void shareOrSetWallpaper(Uri uri) {
        Uri contentUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentUri = FileProvider.getUriForFile(instance, getPackageName() + ".provider", new File(uri.toString()));
        } else {
            contentUri = Uri.fromFile(new File(uri.toString()));
        }
        if (this.isShare) {
            // Cleared before sending so a later set-as is not turned into another share.
            this.isShare = false;
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.SUBJECT", getResources().getString(R.string.app_name));
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", contentUri);
            startActivity(intent);
            return;
        }
        Intent intent2 = new Intent("android.intent.action.ATTACH_DATA");
        intent2.addCategory("android.intent.category.DEFAULT");
        intent2.setDataAndType(contentUri, "image/*");
        intent2.putExtra("mimeType", "image/*");
        // The read grant lets the target app read the provider Uri.
        intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent2, "Set as:"));
    }

    /**
     * Reached after the reward dialog or directly; the existence check is repeated because the
     * file may have been saved since the tap.
     */
    public final void downloadWallpaper() {
        if (this.file.exists()) {
            this.isDownloadRequest = false;
            Toast.makeText(this, "Wallpaper Already Downloaded...!", Toast.LENGTH_SHORT).show();
        } else {
            // The fetch starts 200 ms later, after the spinner has been shown.
            this.ivProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Dropbox links go through the AsyncTask, others are fetched directly
                    if (!ShowWallpaperActivity_copy.this.wallpaperUrl.contains("www.dropbox")) {
                        ShowWallpaperActivity_copy.this.downloadAndSave();
                    } else {
                        new WallpaperDownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    }
                }
            }, 200L);
        }
    }

    /**
     * Sets isShare itself, so it shares whichever way it is reached; the fetch follows the same
     * delayed route as downloadWallpaper.
     */
    public final void shareWallpaper() {
        this.isShare = true;
        if (this.file.exists()) {
            shareOrSetWallpaper(Uri.parse(this.file.getAbsolutePath()));
        } else {
            this.ivProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (!ShowWallpaperActivity_copy.this.wallpaperUrl.contains("www.dropbox")) {
                        ShowWallpaperActivity_copy.this.downloadAndSave();
                    } else {
                        new WallpaperDownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    }
                }
            }, 200L);
        }
    }

    /**
     * Leaves isShare as it is; after a fetch, shareOrSetWallpaper picks share or set-as from that
     * flag.
     */
    public final void setWallpaper() {
        if (this.file.exists()) {
            shareOrSetWallpaper(Uri.parse(this.file.getAbsolutePath()));
        } else {
            this.ivProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (!ShowWallpaperActivity_copy.this.wallpaperUrl.contains("www.dropbox")) {
                        ShowWallpaperActivity_copy.this.downloadAndSave();
                    } else {
                        new WallpaperDownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    }
                }
            }, 200L);
        }
    }

    /**
     * The listener decides what happens when the dialog reports an ad ready or is cancelled; the
     * activity argument is passed on to the ad callback.
     */
    public final void showRewardDialog(final Activity activity) {
        new RewardDialogFragment(new RewardDialogFragment.RewardDialogListener() {
            @Override
            public final void onAdLoaded(androidx.appcompat.app.AlertDialog dialog) {
                ShowWallpaperActivity_copy current = ShowWallpaperActivity_copy.this;
                String srewarded_ad = GoogleAds.srewarded_ad;
                current.isRewarded = false;
                // With no reward ad unit, or with Google ads switched off, the user is treated as
                // rewarded and the pending action runs straight away; anything other than a
                // download resumes through setWallpaper.
                if (srewarded_ad == null || srewarded_ad.isEmpty() || !GoogleAds.GoogleFLAG) {
                    current.isRewarded = true;
                    current.showRewardAd = false;
                    if (current.isDownloadRequest) {
                        current.downloadWallpaper();
                    } else {
                        current.setWallpaper();
                    }
                } else {
                    // Otherwise the ad is loaded, and RewardedAdCallback receives the result along
                    // with the dialog and the activity.
                    RewardedAd.load(current, srewarded_ad, new AdRequest.Builder().build(),
                            new RewardedAdCallback(current, dialog, activity));
                }
            }

            @Override
            public final void onCancelled() {
                // A cancelled download or share must not carry over to the next action.
                ShowWallpaperActivity_copy.this.isDownloadRequest = false;
                ShowWallpaperActivity_copy.this.isShare = false;
            }
        }).show(getSupportFragmentManager(), "");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_show_wallpaper);
        ButterKnife.bind(this);
        // instance is set before any action can run, since downloadAndSave and shareOrSetWallpaper
        // read it.
        instance = this;
        this.wallpaperUrl = getIntent().getStringExtra("PATH");
        this.ID = getIntent().getStringExtra("ID");
        String stringExtra = getIntent().getStringExtra("FOLDERNAME");
        if (this.wallpaperUrl != null && !this.wallpaperUrl.isEmpty()) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int dimension = (int) getResources().getDimension(R.dimen._12dp);
            int dimension2 = (int) getResources().getDimension(R.dimen._20dp);
            int dimension3 = (int) getResources().getDimension(R.dimen._6dp);
            // With reward ads, the bottom bar gets 12dp side margins and a 20dp bottom margin.
            // Otherwise the native ad box is sized to the screen height divided by 2.5 (a 2400 px
            // screen gives 960 px), and the bar's bottom margin shrinks to 6dp.
            if (GoogleAds.RewordAds_FLAG) {
                layoutParams.setMargins(dimension, 0, dimension, dimension2);
            } else {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (displayMetrics.heightPixels / 2.5f));
                layoutParams2.setMargins(0, dimension3, 0, 0);
                this.lv_nativeads.setLayoutParams(layoutParams2);
                layoutParams.setMargins(dimension, 0, dimension, dimension3);
                findViewById(R.id.lv_nativeads).setVisibility(View.VISIBLE);
                try {
                    GoogleAds.showGoogleNativeAdsParam(this, findViewById(R.id.lv_nativeads), true);
                } catch (Exception e7) {
                    e7.printStackTrace();
                }
            }
            this.mLLBottomView.setLayoutParams(layoutParams);
            Glide.with(this).load(this.wallpaperUrl.replace("www.dropbox", "dl.dropboxusercontent")).centerCrop().into(this.mIvWallpaper);
            // For example, FOLDERNAME "Cars" and ID "17" give Footballwallpaper_Cars_17.jpg; a
            // missing extra appears as the text null in the name.
            this.fileName = "Footballwallpaper_" + stringExtra + "_" + this.ID + ".jpg";
            this.file = new File(new File(getCacheDir(), "FootballWallpapers"), this.fileName);
            return;
        }
        // Without a wallpaper URL there is nothing to show.
        finish();
    }
}
