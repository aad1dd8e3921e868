/*
 * Fragment that lists categories and opens ShowWallpaperActivity for the chosen category once an
 * interstitial ad reports that it has loaded. Creating the view binds mRecyclerView and starts
 * LoadCategoriesTask on the thread pool. The task shows a progress indicator and posts a
 * CategoryDataLoader, built with the task itself, back to the UI thread.
 */
package com.rennorel.ioswallpaper.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.AppSettings;

import com.rennorel.ioswallpaper.activity.ShowWallpaperActivity;
import com.rennorel.ioswallpaper.adsHelper.GoogleAds;
import com.rennorel.ioswallpaper.model.SubCatData;
import com.football.game.wallpapers.R;

import java.util.ArrayList;

import wallpaper.ui.SubCatAdapter;

public class AllCategoryFragment extends Fragment implements SubCatAdapter.SubCatItemListener, GoogleAds.OnInterstitialListener {


    ArrayList<String> catTitleList = new ArrayList<>();
    public ArrayList<SubCatData> categories = new ArrayList<>();
    ArrayList<Integer> latest_wallPath = new ArrayList<>();
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    public SubCatData selectedCategory;

    /**
     * Reads selectedCategory, so it must be set before the ad callback fires. The category's
     * thumb, main category name and id go out as the PATH, FOLDERNAME and ID extras.
     */
    @Override
    public void OnInterstitialLoaded() {
        Intent intent = new Intent(getActivity(), ShowWallpaperActivity.class);
        intent.putExtra("PATH", selectedCategory.getThumb());
        intent.putExtra("FOLDERNAME", selectedCategory.getMainCatName());
        intent.putExtra("ID", selectedCategory.getCatid());
        startActivity(intent);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_category, container, false);
        ButterKnife.bind(this, view);
        // Started after ButterKnife.bind, so mRecyclerView is already assigned when the posted
        // loader runs.
        new LoadCategoriesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return view;
    }

    public final class LoadCategoriesTask extends AsyncTask<Void, Void, Void> {
        /**
         * Lets code that holds only the task, such as CategoryDataLoader, reach the enclosing
         * fragment.
         */
        public final AllCategoryFragment fragment = AllCategoryFragment.this;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the background step starts.
            AppSettings.showProgress(getActivity());
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The background thread does no work itself. It only posts CategoryDataLoader to the
            // UI thread, which is where that code runs.
            getActivity().runOnUiThread(new CategoryDataLoader(this));
            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }
}
