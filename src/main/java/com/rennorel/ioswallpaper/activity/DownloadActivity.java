/*
 * Lists the wallpaper files kept in a cache subfolder and shows them in a three-column grid.
 * onCreate starts LoadDownloadsTask, whose background step scans the folder through
 * getDownloadedPaths and stores the result in downloadedPaths. Its UI step then shows either the
 * grid with a native ad block or the no-data text. When an interstitial finishes loading, the path
 * in selectedPath is handed to ShowDownloadWPActivity.
 */
package com.rennorel.ioswallpaper.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennorel.ioswallpaper.adsHelper.GoogleAds;
import com.football.game.wallpapers.R;

import java.io.File;
import java.util.ArrayList;

import wallpaper.ui.DownloadAdapter;

public class DownloadActivity extends AppCompatActivity
        implements DownloadAdapter.DownloadItemListener, GoogleAds.OnInterstitialListener {

    /**
     * Folder under getCacheDir(), set in onCreate before the scan task starts; the scan reads it
     * without a null check.
     */
    public File wallpaperDir;

    // Views
    @BindView(R.id.mPBar)
    public ProgressBar mPBar;

    @BindView(R.id.mTxtNoData)
    public TextView mTxtNoData;

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.mTxtName)
    public TextView mTxtName;

    @BindView(R.id.mIVCamera)
    public ImageView mIVCamera;

    /**
     * The background scan replaces this list rather than refilling it, and the adapter receives
     * whichever list is current when onPostExecute runs.
     */
    public ArrayList<String> downloadedPaths = new ArrayList<>();

    /**
     * Sent as the PATH extra when an interstitial loads; it is null if nothing has assigned it
     * yet.
     */
    public String selectedPath;

    public void OnBackClick(View view) { finish(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category);
        ButterKnife.bind(this);
        // Any exception in this block is printed, and then the scan task is never started.
        try {
            mTxtName.setText("Wallpapers");
            mIVCamera.setVisibility(View.GONE);
            wallpaperDir = new File(getCacheDir(), "FootballWallpapers");
            new LoadDownloadsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public void OnInterstitialLoaded() {
        Intent intent = new Intent(this, ShowDownloadWPActivity.class);
        intent.putExtra("PATH", selectedPath);
        startActivity(intent);
    }

    // Load downloaded file paths
    public final class LoadDownloadsTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            mPBar.setVisibility(View.VISIBLE);
        }

        @Override
        public Boolean doInBackground(Void... params) {
            // The clear only empties the old list object; the next line swaps in a fresh one.
            downloadedPaths.clear();
            downloadedPaths = getDownloadedPaths();
            return Boolean.FALSE;
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            mPBar.setVisibility(View.GONE);
            if (downloadedPaths.size() > 0) {
                mTxtNoData.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                // With three columns, seven files fill two full rows and one cell of a third.
                mRecyclerView.setLayoutManager(new GridLayoutManager(DownloadActivity.this, 3));
                DownloadAdapter adapter = new DownloadAdapter(DownloadActivity.this, downloadedPaths, DownloadActivity.this);
                mRecyclerView.setAdapter(adapter);
                // The native ad block is made visible only when there are files to list.
                findViewById(R.id.lv_nativeads).setVisibility(View.VISIBLE);
                try { GoogleAds.showGoogleNativeAds(DownloadActivity.this, findViewById(R.id.lv_nativeads), false); }
                catch (Exception e) { e.printStackTrace(); }
            } else {
                mTxtNoData.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    private ArrayList<String> getDownloadedPaths() {
        ArrayList<String> paths = new ArrayList<>();
        try {
            // Creating the folder first means a first run gets an empty listing instead of failing
            // on a folder that does not exist.
            if (!wallpaperDir.exists()) {
                wallpaperDir.mkdirs();
            }

            if (wallpaperDir.isDirectory()) {
                // listFiles can return null on an I/O error; the exception that follows lands in
                // the catch below.
                File[] allImages = wallpaperDir.listFiles();
                for (File image : allImages) {
                    // Hidden entries, which on Android are names starting with a dot, are skipped:
                    // a folder holding a.jpg and .nomedia yields only the absolute path of a.jpg.
                    // Subfolders pass this test too.
                    if (image.exists() && !image.isHidden()) {
                        paths.add(image.getAbsolutePath());
                    }
                }
            }
        } catch (Exception e) {
            // A failure part-way through yields an empty list, never a partial one.
            paths.clear();
        }

        return paths;
    }


}
