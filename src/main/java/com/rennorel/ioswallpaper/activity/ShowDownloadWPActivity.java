/*
 * Shows one downloaded wallpaper full-screen and lets the user set or share it. onCreate reads the
 * file path from the PATH extra, closes at once if it is missing, sizes the native ad block and
 * loads the image with Glide. OnSetWallpaper and OnShareWP set shareMode and pass the path to
 * handleWallpaperAction, which either builds a share intent or opens WallpaperBottomDlgFrag.
 */
package com.rennorel.ioswallpaper.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rennorel.ioswallpaper.fragment.WallpaperBottomDlgFrag;
import com.football.game.wallpapers.R;
import com.google.android.material.button.MaterialButton;

import java.io.File;

public class ShowDownloadWPActivity extends AppCompatActivity {
    /**
     * Set in onCreate; handleWallpaperAction uses it as the FileProvider context.
     */
    public static ShowDownloadWPActivity instance;

    public String path;
    /**
     * Chooses the branch in handleWallpaperAction and is reset to false after a share.
     */
    public boolean shareMode = false;
    public Uri wallpaperUri;

    @BindView(R.id.mMBDownload)
    public MaterialButton mMBDownload;

    @BindView(R.id.mMBShare)
    public MaterialButton mMBShare;

    @BindView(R.id.mIvWallpaper)
    public ImageView mIvWallpaper;

    @BindView(R.id.lv_nativeads)
    public LinearLayout lv_nativeads;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These flags let the layout extend under a transparent status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_show_wallpaper);

        ButterKnife.bind(this);
        instance = this;
        path = getIntent().getStringExtra("PATH");

        // Nothing can be shown without a path, so the activity ends before any sizing or image
        // load.
        if (path == null || path.isEmpty()) { finish(); return; }

        // Pixel sizes from dimension resources; TPW is also the top margin of the ad block.
        int GFLW = (int) this.getResources().getDimension(R.dimen._12dp);
        int TPW = (int) this.getResources().getDimension(R.dimen._6dp);

        // INVISIBLE hides the buttons but keeps their layout space.
        mMBDownload.setVisibility(View.INVISIBLE);
        mMBShare.setVisibility(View.INVISIBLE);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // The ad block gets 40% of the screen height, truncated to an int: 2000 px gives 800 px.
        int height = (int) (displaymetrics.heightPixels / 2.5f);

        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        layoutparams.setMargins(0, TPW, 0, 0);
        lv_nativeads.setLayoutParams(layoutparams);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(GFLW, TPW, GFLW, 0);

        // Load the image into the preview
        Glide.with(this).load(path).centerCrop().into(mIvWallpaper);
    }

    public void OnBackClick(View view) {
        finish();
    }

    public void OnDownloadWP(View view) {
    }

    public void OnCancelWallpaper(View view) {
        finish();
    }

    public void OnSetWallpaper(View view) {
        shareMode = false;
        // Uri.parse keeps a plain file path string unchanged, so handleWallpaperAction can rebuild
        // the File from toString().
        handleWallpaperAction(Uri.parse(path));
    }

    public void OnShareWP(View view) {
        shareMode = true;
        handleWallpaperAction(Uri.parse(path));
    }

    public void handleWallpaperAction(Uri wallpaper) {
        wallpaperUri = wallpaper;
        if (shareMode) {
            Uri wallpaperURI;
            // From API 24, passing a file: URI to another app throws FileUriExposedException. A
            // content URI from the FileProvider with authority packageName plus ".provider" is
            // used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String providerPath = this.getPackageName() + ".provider";
                wallpaperURI = FileProvider.getUriForFile(ShowDownloadWPActivity.instance, providerPath, new File(wallpaper.toString()));
            } else wallpaperURI = Uri.fromFile(new File(wallpaper.toString()));
            shareMode = false;
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_SUBJECT, this.getResources().getString(R.string.app_name));
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, wallpaperURI);
            this.startActivity(share);
        } else {
            WallpaperBottomDlgFrag dlg = new WallpaperBottomDlgFrag(true, wallpaper);
            dlg.setCancelable(false);
            // getDialog() is null until the fragment is shown, so normally only the fragment-level
            // setCancelable(false) above takes effect.
            Dialog mDialog = dlg.getDialog();
            if (mDialog != null) { mDialog.setCancelable(false); }
            dlg.show(getSupportFragmentManager(), dlg.getTag());
        }
    }
}
