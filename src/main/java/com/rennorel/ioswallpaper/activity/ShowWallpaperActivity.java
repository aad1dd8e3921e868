/*
 * Displays a remote wallpaper and lets the user save it to a file, share it, or open a
 * set-wallpaper bottom dialog, with an optional rewarded-ad step first. onCreate derives the
 * target file from the category and ID extras. Each click handler checks whether that file exists;
 * if not, it either shows the reward dialog, when GoogleAds.RewordAds_FLAG and showRewardAd are
 * both set, or starts a delayed download. The download runs on a background thread through
 * downloadImage or DownloadTask. The shared flags downloadRequested and shareRequested then decide
 * the result: a toast only, a share intent, or the set dialog through presentWallpaper. Those
 * flags must be set before the download starts, because the background code reads them only when
 * it ends.
 */
package com.rennorel.ioswallpaper.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rennorel.ioswallpaper.adsHelper.GoogleAds;
import com.rennorel.ioswallpaper.fragment.WallpaperBottomDlgFrag;
import com.football.game.wallpapers.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.dialog.RewardDialogFragment;
import util.AppSettings;
import callbacks.MarkDownloadedRunnable;
import callbacks.RewardAdLoadListener;
import callback.ShowMessageRunnable;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

public class ShowWallpaperActivity extends AppCompatActivity {

    /**
     * Latest created instance; downloadImage passes it to AppSettings.saveImage, and
     * presentWallpaper uses it as the FileProvider context.
     */
    public static ShowWallpaperActivity instance;
    public String imageUrl, wallpaperId;
    public String savedPath, fileName;
    public File wallpaperFile;
    /**
     * True means the running download should only save and show a toast; false means the saved
     * file goes to presentWallpaper. It is cleared after both a failed and a successful save.
     */
    public boolean downloadRequested = false;
    /**
     * Read by presentWallpaper to choose the share intent over the set dialog; presentWallpaper
     * clears it after sharing.
     */
    public boolean shareRequested = false;
    /**
     * Set in onAdLoaded to true when no ad id is configured or GoogleAds.GoogleFLAG is off, and to
     * false otherwise.
     */
    public boolean adSkipped = false;
    public Uri pendingWallpaperUri;

    @BindView(R.id.lv_nativeads)
    public LinearLayout lv_nativeads;
    @BindView(R.id.mIvWallpaper)
    public ImageView mIvWallpaper;

    public boolean downloadComplete;

    /**
     * Once cleared in onAdLoaded, every later click skips the reward dialog for the rest of this
     * activity's life.
     */
    public boolean showRewardAd = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_wallpaper);

        // These flags let the layout draw behind a transparent status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        ButterKnife.bind(this);
        instance = this;
        imageUrl = getIntent().getStringExtra("PATH");
        // The ID extra is the wallpaper's catid, a String; a missing one gives "null" in the name.
        wallpaperId = getIntent().getStringExtra("ID");
        String category = getIntent().getStringExtra("FOLDERNAME");

        if (imageUrl == null || imageUrl.isEmpty()) {
            finish();
            return;
        }

        try {
            LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            int _12dp = (int) getResources().getDimension(R.dimen._12dp);
            int _20dp = (int) getResources().getDimension(R.dimen._20dp);
            int _6dp = (int) getResources().getDimension(R.dimen._6dp);
            // Without rewarded ads, the native ad container takes 1/2.5 of the display height
            // (2000 px gives 800 px), and the bottom view gets a 6dp bottom margin. With rewarded
            // ads, the container keeps its layout size and the margin is 20dp.
            if (!GoogleAds.RewordAds_FLAG) {


                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                float percentageOfScreen = 2.5f;
                int desiredHeight = (int) (displayMetrics.heightPixels / percentageOfScreen);

                LinearLayout.LayoutParams parentLayoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, desiredHeight
                );
                parentLayoutParams.setMargins(0, _6dp, 0, 0);
                lv_nativeads.setLayoutParams(parentLayoutParams);
                childLayoutParams.setMargins(_12dp, 0, _12dp, _6dp);
            } else {

                childLayoutParams.setMargins(_12dp, 0, _12dp, _20dp);

            }

            Glide.with(this)
                    .load(imageUrl.replace("www.dropbox", "dl.dropboxusercontent"))
                    .centerCrop().into(mIvWallpaper);


            // Category "Legends" and ID "7" give "Footballwallpaper_Legends_7.jpg", and a missing
            // category yields "null" in the name. Every handler treats this file's existence as
            // "already downloaded".
            fileName = "Footballwallpaper_" + category + "_" + wallpaperId + ".jpg";
            File rootFile = new File(getCacheDir(), "FootballWallpapers");
            wallpaperFile = new File(rootFile, fileName);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void OnBackClick(View view) {
        finish();
    }

    /**
     * downloadRequested is set before the ad or download starts, so downloadImage ends in a toast
     * rather than presentWallpaper.
     */
    public void OnDownloadWP(View view) {
        if (wallpaperFile.exists()) {
            downloadRequested = false;
            Toast.makeText(this, "Wallpaper Already Downloaded...!", Toast.LENGTH_SHORT).show();
        } else {
            downloadRequested = true;
            if (GoogleAds.RewordAds_FLAG) {
                if (showRewardAd) {
                    showRewardAdDialog(ShowWallpaperActivity.this);
                } else {
                    startDownload();
                }
            } else {
                startDownload();
            }
        }
    }

    /**
     * The absolute path is wrapped with Uri.parse, and presentWallpaper turns its string back into
     * a File.
     */
    public void OnShareWP(View view) {
        shareRequested = true;
        if (wallpaperFile.exists()) {
            presentWallpaper(Uri.parse(wallpaperFile.getAbsolutePath()));
        } else {
            if (GoogleAds.RewordAds_FLAG) {
                if (showRewardAd) {
                    showRewardAdDialog(ShowWallpaperActivity.this);
                } else {
                    downloadAndShare();
                }
            } else {
                downloadAndShare();
            }
        }
    }

    /**
     * Clearing shareRequested makes presentWallpaper open the set dialog instead of sharing.
     */
    public void OnSetWallpaper(View view) {
        shareRequested = false;
        if (wallpaperFile.exists()) {
            presentWallpaper(Uri.parse(wallpaperFile.toString()));
        } else {
            if (GoogleAds.RewordAds_FLAG) {
                if (showRewardAd) {
                    showRewardAdDialog(ShowWallpaperActivity.this);
                } else {
                    downloadAndSet();
                }
            } else {
                downloadAndSet();
            }
        }
    }

    public void OnCancelWallpaper(View view) {
        finish();
    }

    /**
     * Callers run on background threads, so the message is posted to the UI thread.
     */
    public static void showMessage(ShowWallpaperActivity context, String msg) {
        context.runOnUiThread(new ShowMessageRunnable(context, msg));
    }

    /**
     * The URL stream is decoded into a Bitmap. A network or decode error is only logged and leaves
     * the bitmap null, and saveImage is still called; a null returned path is then reported as the
     * failure message.
     */
    public void downloadImage() {
        try {
            new Thread(() -> {
                try {
                    Bitmap wallpaper = null;
                    try {
                        InputStream in = new URL(imageUrl).openStream();
                        wallpaper = BitmapFactory.decodeStream(in);
                        in.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    savedPath = AppSettings.saveImage(instance, wallpaper, Bitmap.CompressFormat.JPEG, "image/jpeg", fileName);

                    // There are three outcomes: the save failed, the user wanted only a download
                    // (toast), or the user wanted a share or set (presentWallpaper, then
                    // MarkDownloadedRunnable on the UI thread).
                    if (savedPath == null) {
                        downloadRequested = false;
                        showMessage(this, "Turn On Internet Or Try Again...!");
                    } else if (downloadRequested) {
                        this.downloadComplete = true;
                        downloadRequested = false;
                        showMessage(this, "Wallpaper Downloaded...!");
                    } else {
                        presentWallpaper(Uri.parse(savedPath));
                        downloadComplete = true;
                        this.runOnUiThread(new MarkDownloadedRunnable(this));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    AppSettings.hideProgress();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
            AppSettings.hideProgress();
        }
    }

    public void startDownload() {
        if (wallpaperFile.exists()) {
            downloadRequested = false;
            Toast.makeText(this, "Wallpaper Already Downloaded...!", Toast.LENGTH_SHORT).show();
        } else {

            AppSettings.showProgress(this);

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                if (!imageUrl.contains("www.dropbox")) {
                    downloadImage();
                } else {
                    new DownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }, 200);
        }
    }

    /**
     * shareRequested is left as the caller set it. So a share that reaches this method through the
     * reward dialog still ends in the share intent.
     */
    public void downloadAndSet() {
        if (wallpaperFile.exists()) {
            presentWallpaper(Uri.parse(wallpaperFile.getAbsolutePath()));
        } else {

            AppSettings.showProgress(this);

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                if (imageUrl.contains("www.dropbox")) {
                    new DownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    if (!imageUrl.contains("www.dropbox")) {
                        downloadImage();
                    } else {
                        new DownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            }, 200);
        }
    }

    /**
     * Setting shareRequested here makes the saved file go to the share intent, even when this
     * method is reached without OnShareWP.
     */
    public void downloadAndShare() {
        shareRequested = true;
        if (wallpaperFile.exists()) {
            presentWallpaper(Uri.parse(wallpaperFile.getAbsolutePath()));
        } else {
            AppSettings.showProgress(this);
            Handler handler1 = new Handler();
            handler1.postDelayed(() -> {
                if (!imageUrl.contains("www.dropbox")) {
                    downloadImage();
                } else {
                    new DownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }, 200);
        }
    }

    /**
     * The stored Uri's string is treated as a file path. When sharing, it becomes a FileProvider
     * content URI on Android N and later, or a file URI before that. Otherwise the bottom dialog
     * opens with the original Uri and cannot be cancelled.
     */
    public void presentWallpaper(Uri fileUri) {
        pendingWallpaperUri = fileUri;
        if (shareRequested) {
            Uri imageUri;

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(instance, getPackageName() + ".provider", new File(fileUri.toString()));
            } else imageUri = Uri.fromFile(new File(fileUri.toString()));
            shareRequested = false;
            Intent i1 = new Intent();
            i1.setAction(Intent.ACTION_SEND);
            String shareSub = getResources().getString(R.string.app_name);
            i1.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            i1.setType("image/*");
            i1.putExtra(Intent.EXTRA_STREAM, imageUri);
            startActivity(i1);
        } else {
            WallpaperBottomDlgFrag wallpaperDialog =
                    new WallpaperBottomDlgFrag(false, fileUri);
            wallpaperDialog.setCancelable(false);

            // getDialog returns null until the fragment has created its dialog, so this guard only
            // applies to an already created one.
            Dialog dialog = wallpaperDialog.getDialog();
            if (dialog != null) dialog.setCancelable(false);

            wallpaperDialog.show(getSupportFragmentManager(), wallpaperDialog.getTag());
        }
    }

    /**
     * doInBackground starts one more thread with DownloadWallpaperRunnable and returns at once. So
     * onPostExecute runs before that thread's work is done.
     */
    public final class DownloadTask extends AsyncTask<Void, Void, Void> {
        public final ShowWallpaperActivity activity = ShowWallpaperActivity.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            new Thread(new DownloadWallpaperRunnable(this)).start();
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }

    }


    /*
     * reward ad dialog
     * */
    public void showRewardAdDialog(Activity context) {
        // onAdLoaded skips the ad when no rewarded ad id is set or GoogleAds.GoogleFLAG is off. In
        // that case it clears showRewardAd and continues with startDownload for a pending
        // download, or downloadAndSet otherwise. A pending share still ends in sharing, because
        // shareRequested stays true through downloadAndSet.
        RewardDialogFragment dialogFragment =
                new RewardDialogFragment(new RewardDialogFragment.RewardDialogListener() {
                    @Override
                    public void onCancelled() {
                        // A cancelled download must not turn a later share or set into a download.
                        downloadRequested = false;
                    }

                    @Override
                    public void onAdLoaded(final androidx.appcompat.app.AlertDialog dialog) {
                        adSkipped = false;
                        String adId = GoogleAds.srewarded_ad;
                        if (adId == null || adId.isEmpty() || !GoogleAds.GoogleFLAG) {
                            adSkipped = true;
                            showRewardAd = false;
                            if (downloadRequested) {
                                startDownload();
                            } else {
                                downloadAndSet();
                            }
                        } else {
                            // With an ad id, the rewarded ad is requested, and the listener
                            // receives the activity, the reward dialog and the caller's context.
                            RewardedAd.load(ShowWallpaperActivity.this, adId,
                                    new AdRequest.Builder().build(),
                                    new RewardAdLoadListener(ShowWallpaperActivity.this, dialog, context));
                        }
                    }
                });
        dialogFragment.show(getSupportFragmentManager(), "");
    }
}
