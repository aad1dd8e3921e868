/*
 * Shows a wallpaper image from a path passed in the "PATH" extra, gives the ad container a fixed
 * share of the screen height, and lets the user share the image or hand it to a "Set as" chooser.
 * onCreate reads the path and closes the screen when there is none; the click handlers pass that
 * same path to launchWallpaperIntent. The sharing flag is the only state that links them:
 * OnShareWP sets it before the call, and launchWallpaperIntent clears it, so the next call falls
 * back to the chooser.
 */
package com.rennorel.ioswallpaper.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rennorel.ioswallpaper.adsHelper.GoogleAds;
import com.football.game.wallpapers.R;
import com.google.android.material.button.MaterialButton;

import java.io.File;

public class ShowDownloadWPActivity_copy extends AppCompatActivity {

    /**
     * Set in onCreate to the latest created instance; launchWallpaperIntent uses it as the context
     * for FileProvider.
     */
    public static ShowDownloadWPActivity_copy instance;
    @BindView(R.id.mMBDownload)
    public MaterialButton mMBDownload;
    @BindView(R.id.mMBShare)
    public MaterialButton mMBShare;

    @BindView(R.id.mIvWallpaper)
    public ImageView mIvWallpaper;

    @BindView(R.id.mLLBottomView)
    public LinearLayout mLLBottomView;

    @BindView(R.id.lv_nativeads)
    public LinearLayout lv_nativeads;

    /**
     * Picks ACTION_SEND over the attach chooser in launchWallpaperIntent, which resets it to false
     * after use.
     */
    public boolean sharing;
    public String imagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_wallpaper);
        ButterKnife.bind(this);
        instance = this;
        imagePath = getIntent().getStringExtra("PATH");

        // Without a path there is nothing to show or send, so the screen closes before any view
        // setup or ad request.
        if (imagePath == null || imagePath.isEmpty()) {
            finish();
            return;
        }

        int _12dp = (int) getResources().getDimension(R.dimen._12dp);
        int _6dp = (int) getResources().getDimension(R.dimen._6dp);
        // Both buttons are hidden on every path through onCreate.
        mMBDownload.setVisibility(View.GONE);
        mMBShare.setVisibility(View.GONE);


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        float percentageOfScreen = 2.5f;
        // The ad area gets 1/2.5, or 40 percent, of the display height: a 2400 px tall display
        // gives 960 px.
        int desiredHeight = (int) (displayMetrics.heightPixels / percentageOfScreen);

        LinearLayout.LayoutParams parentLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, desiredHeight
        );
        parentLayoutParams.setMargins(0, _6dp, 0, 0);
        lv_nativeads.setLayoutParams(parentLayoutParams);
        // These margins are applied to the bottom view only after the ad request below.
        LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        childLayoutParams.setMargins(_12dp, _6dp, _12dp, 0);


        findViewById(R.id.lv_nativeads).setVisibility(View.VISIBLE);
        // Ad errors are caught and logged, so a failing ad still lets the image load below.
        try {
            GoogleAds.showGoogleNativeAdsParam(this,
                    findViewById(R.id.lv_nativeads), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLLBottomView.setLayoutParams(childLayoutParams);

        Glide.with(this)
                .load(imagePath)
                .centerCrop().into(mIvWallpaper);
    }

    public void OnBackClick(View view) {

        finish();
    }

    public void OnDownloadWP(View view) {

    }

    public void OnShareWP(View view) {
        sharing = true;
        launchWallpaperIntent(Uri.parse(imagePath));
    }

    public void OnSetWallpaper(View view) {
        launchWallpaperIntent(Uri.parse(imagePath));
    }

    public void OnCancelWallpaper(View view) {
        finish();
    }

    /**
     * The Uri's string form is used as a plain file path, so callers must pass a path parsed with
     * Uri.parse. On Android N and later it becomes a content URI under the authority package name
     * plus ".provider"; on older versions it becomes a file URI.
     */
    public void launchWallpaperIntent(Uri fileUri) {
        Uri imageUri;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(instance, getPackageName() + ".provider", new File(fileUri.toString()));
        } else imageUri = Uri.fromFile(new File(fileUri.toString()));

        if (sharing) {
            sharing   = false;
            Intent i1 = new Intent();
            i1.setAction(Intent.ACTION_SEND);
            String shareSub = getResources().getString(R.string.app_name);
            i1.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            i1.setType("image/*");
            i1.putExtra(Intent.EXTRA_STREAM, imageUri);
            startActivity(i1);
        } else {
            // The read grant lets the chosen app open the content URI, and NEW_TASK starts the
            // chooser in its own task.
            final Intent mainIntent = new Intent(Intent.ACTION_ATTACH_DATA);
            mainIntent.addCategory(Intent.CATEGORY_DEFAULT);
            mainIntent.setDataAndType(imageUri, "image/*");
            mainIntent.putExtra("mimeType", "image/*");
            mainIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(Intent.createChooser(mainIntent, "Set as:"));
        }
    }

}
