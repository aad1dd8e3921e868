/*
 * Lists one category's wallpapers in a shuffled three-column grid and offers a gallery image as a
 * custom wallpaper. A gallery pick goes through the picker (request 22), then through UCrop into a
 * file under app storage, then through CropResultSaver, which saves the result and shows an
 * interstitial via the ad counter. OnInterstitialLoaded is the callback after that gate. With a
 * selected item it opens ShowWallpaperActivity for it; after a crop, where selectedItem is
 * cleared, it does nothing.
 */
package com.rennorel.ioswallpaper.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import wallpaper.ui.SubCategoryAdapter;
import com.rennorel.ioswallpaper.adsHelper.GoogleAds;
import com.rennorel.ioswallpaper.model.SubCatData;
import com.football.game.wallpapers.R;
import com.yalantis.ucrop.UCrop;
import util.AppSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class SubCategoryActivity extends AppCompatActivity implements SubCategoryAdapter.SubCategoryItemListener, GoogleAds.OnInterstitialListener {
    /**
     * Needed below Android 13; from Android 13 on, mediaPermissions is requested instead.
     */
    public static String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public static String[] mediaPermissions = {"android.permission.READ_MEDIA_IMAGES"};

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.mTxtName)
    public TextView mTxtName;
    /**
     * Holds the crop output path between starting UCrop and CropResultSaver, and afterwards the
     * saved copy's path.
     */
    public String imagePath;
    public SubCatData selectedItem;
    public String categoryName;
    /**
     * Position in AppSettings.categories, matching the index CategoriesLoader gave the category.
     */
    public int categoryIndex;
    public ArrayList<SubCatData> wallpapers;

    /**
     * Runs off the main thread after cropping. It saves the cropped file under a timestamped name,
     * deletes the temporary crop output, and keeps the saved path in imagePath. The ad gate and the
     * error toast run on the UI thread; no wallpaper is opened after a crop.
     */
    public final class CropResultSaver implements Runnable {
        @Override
        public final void run() {
            SubCategoryActivity subCategoryActivity = SubCategoryActivity.this;
            try {
                // An undecodable file is left as it is with no message; only an exception shows
                // the error toast.
                Bitmap bitmapDecodeFile = BitmapFactory.decodeFile(subCategoryActivity.imagePath);
                if (bitmapDecodeFile != null) {
                    // The name carries the current time in milliseconds, so each saved crop gets a
                    // new name.
                    String savedPath = AppSettings.saveImage(subCategoryActivity, bitmapDecodeFile, Bitmap.CompressFormat.JPEG, "image/*", "iOS_wallpaper_" + System.currentTimeMillis());
                    File file = new File(subCategoryActivity.imagePath);
                    if (file.exists()) {
                        file.delete();
                    }
                    subCategoryActivity.imagePath = savedPath;
                    subCategoryActivity.selectedItem = null;
                    subCategoryActivity.runOnUiThread(() -> GoogleAds.showInterstitialAdsWithCounter(subCategoryActivity, subCategoryActivity));
                }
            } catch (Exception e_7) {
                subCategoryActivity.runOnUiThread(() -> Toast.makeText(subCategoryActivity, R.string.error, Toast.LENGTH_SHORT).show());
            }
        }
    }

    public SubCategoryActivity() {
        this.wallpapers = new ArrayList<>();
    }

    public void OnGalleryClick(View view) {
        // Every permission in the set must be granted; if one is missing, the whole set is
        // requested with request code 1111.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? mediaPermissions : storagePermissions;
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            Intent intentAddCategory = new Intent("android.intent.action.GET_CONTENT").setType("image/*").addCategory("android.intent.category.OPENABLE");
            intentAddCategory.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/jpeg", "image/png"});
            startActivityForResult(Intent.createChooser(intentAddCategory, getString(R.string.app_name)), 22);
        } else {
            ActivityCompat.requestPermissions(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? mediaPermissions : storagePermissions, 1111);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or empty results are ignored.
        if (resultCode == RESULT_OK && intent != null) {
            // 22 is the picker started in OnGalleryClick.
            if (requestCode != 22) {
                if (requestCode != UCrop.REQUEST_CROP) {
                    return;
                }
                new Thread(new CropResultSaver()).start();
                return;
            }
            Uri data = intent.getData();
            String absolutePath;
            // Crop output goes into the app's external files dir, falling back to the fixed path
            // under /storage/emulated/0 when that dir is unavailable; before Android Q the path is
            // built from the external storage root.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                File externalFilesDir = getExternalFilesDir(null);
                if (externalFilesDir != null) {
                    absolutePath = externalFilesDir.getAbsolutePath();
                } else {
                    absolutePath = "/storage/emulated/0/Android/data/" + getPackageName();
                }
            } else {
                absolutePath = Environment.getExternalStorageDirectory() + "/Android/data/" + getPackageName();
            }
            String folderPath = absolutePath + "/wallpaper";
            File folder = new File(folderPath);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            this.imagePath = folderPath + "/" + System.currentTimeMillis() + ".jpg";
            int[] sizes = {getSharedPreferences("sharedpreferences", MODE_PRIVATE).getInt("width_s", 0),
                    getSharedPreferences("sharedpreferences", MODE_PRIVATE).getInt("height_s", 0),
                    getSharedPreferences("sharedpreferences", MODE_PRIVATE).getInt("noti_s", 0)};
            // A stored size of 0 means unset, so the crop is capped at 1080 x 1920 by default; for
            // example, a stored width of 720 with no height gives 720 x 1920.
            int width = sizes[0] == 0 ? 1080 : sizes[0];
            int height = sizes[1] == 0 ? 1920 : sizes[1];
            // UCrop comes back with UCrop.REQUEST_CROP, which the branch above routes to
            // CropResultSaver.
            UCrop.of(data, Uri.fromFile(new File(this.imagePath))).withMaxResultSize(width, height).start(this);
        }
    }

    public void OnBackClick(View view) {
        finish();
    }

    @Override
    public final void OnInterstitialLoaded() {
        // After a crop the gate calls back with no wallpaper tapped: nothing to open.
        if (this.selectedItem == null) {
            return;
        }
        Intent intent = new Intent(this, ShowWallpaperActivity.class);
        intent.putExtra("PATH", this.selectedItem.getThumb());
        intent.putExtra("ID", this.selectedItem.getCatid());
        intent.putExtra("FOLDERNAME", this.categoryName);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sub_category);
        ButterKnife.bind(this);

        findViewById(R.id.lv_nativeads).setVisibility(View.VISIBLE);

        // A failure to show the native ad is only logged, so the list still loads.
        try {
            // Call the method and pass the context, LinearLayout, and flag
            GoogleAds.showGoogleNativeAds(
                    this,
                    findViewById(R.id.lv_nativeads),
                    false
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.categoryName = getIntent().getStringExtra("CATNAME");
        // The category index arrives under the extra key ImageUrlList and defaults to 0. It must
        // be a valid position in AppSettings.categories, which must already be filled.
        this.categoryIndex = getIntent().getIntExtra("ImageUrlList", 0);
        this.mTxtName.setText(this.categoryName);
        this.wallpapers = new ArrayList<>();
        // Copying into a fresh list lets the shuffle reorder this screen only, leaving the shared
        // category data untouched.
        this.wallpapers.addAll(AppSettings.categories.get(this.categoryIndex).getCatdata());
        Collections.shuffle(this.wallpapers);
        this.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        this.mRecyclerView.setAdapter(new SubCategoryAdapter(this, this.wallpapers, this));
    }
}
