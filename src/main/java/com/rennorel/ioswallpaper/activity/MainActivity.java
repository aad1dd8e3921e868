package com.rennorel.ioswallpaper.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.c0_2;
import androidx.viewpager.widget.ViewPager;

import app.dialog.ExitDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennorel.ioswallpaper.adsHelper.GoogleAds;
import com.rennorel.ioswallpaper.fragment.AllCategoryFragment;
import com.rennorel.ioswallpaper.fragment.CategoryFragment;
import com.rennorel.ioswallpaper.library.MaterialSearchView;
import com.rennorel.ioswallpaper.model.jsonModel.ImagesWP;
import com.football.game.wallpapers.R;
import com.google.android.material.tabs.TabLayout;

import common.AppSettings;

import compat.PermissionCompat;

import core.AppComponent;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import listeners.OnQueryListener;
import listeners.OnSearchViewListener;

import remoteconfig.FetchConfigCallable;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigProvider;
import remoteconfig.RemoteConfigSettings;
import remoteconfig.RemoteConfigValue;

import search.SearchFragment;

import tasks.Tasks;

import wallpaper.ui.CategoryAdapter2;

/**
 * Home screen with "All" and "Categories" tabs and a search overlay. Categories load only after
 * remote config has supplied attrBase.
 */
public class MainActivity extends AppCompatActivity implements GoogleAds.OnInterstitialListener {
    public static MainActivity instance;
    public boolean retryPending = false;
    public int pendingClickId;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;

    @BindView(R.id.pager)
    public ViewPager pager;

    @BindView(R.id.mLLToolbar)
    public LinearLayout mLLToolbar;

    @BindView(R.id.mRLayout)
    public LinearLayout mRLayout;

    @BindView(R.id.mFrameContainer)
    public FrameLayout mFrameContainer;

    @BindView(R.id.mSearchView)
    public MaterialSearchView mSearchView;

    public SearchFragment searchFragment;

    private static final ArrayList<Object> downloadLst = new ArrayList<>();

    public MainActivity() {
        new ImagesWP();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.b(this);
        instance = this;

        // An empty attrBase means remote config was never applied. Marker 22 makes the fetch
        // completion start ConfigLoadTask.
        if (AppSettings.isEmpty(AppSettings.attrBase)) {
            pendingClickId = 22;
            fetchRemoteConfig();
        } else {
            new ConfigLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        tabLayout = findViewById(R.id.tab_layout);

        TabLayout.g_2 allTab = tabLayout.g();
        View allTabParent = allTab.g;
        if (allTabParent == null) {
            // The tab text is resolved through this parent view, so a tab without one is rejected
            // before any field is set.
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        CharSequence allText = allTabParent.getResources().getText(R.string.all);
        // The text becomes the content description only while allTab.c is empty.
        if (TextUtils.isEmpty(allTab.c) && !TextUtils.isEmpty(allText)) {
            allTab.h.setContentDescription(allText);
        }
        allTab.b = allText;
        TabLayout.i_2 allTabView = allTab.h;
        if (allTabView != null) {
            allTabView.e();
        }
        tabLayout.a(allTab, tabLayout.o.isEmpty());

        // Same steps as above, for the second tab.
        TabLayout.g_2 cateTab = tabLayout.g();
        View cateTabParent = cateTab.g;
        if (cateTabParent == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        CharSequence cateText = cateTabParent.getResources().getText(R.string.cate);
        if (TextUtils.isEmpty(cateTab.c) && !TextUtils.isEmpty(cateText)) {
            cateTab.h.setContentDescription(cateText);
        }
        cateTab.b = cateText;
        TabLayout.i_2 cateTabView = cateTab.h;
        if (cateTabView != null) {
            cateTabView.e();
        }
        tabLayout.a(cateTab, tabLayout.o.isEmpty());

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The adapter starts empty. setupTabs adds both fragments and attaches it to the pager.
        pagerAdapter = new WallpaperPagerAdapter(getSupportFragmentManager());

        // Below API 30 the write permission is requested at startup. Runtime requests exist only
        // from API 23. Code 22 matches onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < 30) {
            if (PermissionCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 22);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (searchMode) {
            closeSearch();
        } else {
            ExitDialogFragment dialogFragment = new ExitDialogFragment(new ExitDialogFragment.ExitDialogListener() {});
            dialogFragment.h(getSupportFragmentManager(), "");
        }
    }

    public void OnClickSearch(View v) { openSearch(); }

    /**
     * Overwrites the startup marker 22 that the config fetch completion checks.
     */
    public void onMainOptionClick(View view) { pendingClickId = view.getId(); }

    public void OnClickDownloadWp(View v) {
        startActivity(new Intent(this, DownloadActivity.class));
    }

    @Override
    public void OnInterstitialLoaded() {
        startActivity(new Intent(this, DownloadActivity.class));
    }

    public final class ConfigLoadTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            AppSettings.showProgress(MainActivity.this);
        }

        @Override
        public Void doInBackground(Void... voids) {
            // The loader runs on the UI thread. This background step only queues it, so
            // onPostExecute can hide the progress before it runs.
            runOnUiThread(new CategoriesLoader(ConfigLoadTask.this));
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            AppSettings.hideProgress();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 22:
                // Empty results mean the request was interrupted, and that is treated as a denial.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "You must accept this permission to be able to download wallpaper!!", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    public final class WallpaperPagerAdapter extends c0_2 {
        public final ArrayList<Object> fragments = new ArrayList<>();
        public final ArrayList<CharSequence> titles = new ArrayList<>();

        public WallpaperPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // Number of pages
        @Override
        public int b() {
            return fragments.size();
        }
    }

    public WallpaperPagerAdapter pagerAdapter;

    public void setupTabs() {
        pagerAdapter.fragments.add(new AllCategoryFragment());
        pagerAdapter.titles.add("All");

        pagerAdapter.fragments.add(new CategoryFragment());
        pagerAdapter.titles.add("Categories");
        pager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(pager);
        TabLayout.d_2 tabListener = new TabLayout.d_2() {
            @Override
            public void a() {}
            @Override
            public void c() {}
            @Override
            public void b(TabLayout.g_2 tab) {
                pager.setCurrentItem(tab.d);
            }
        };
        // Register the tab selection listener only once
        if (!tabLayout.V.contains(tabListener)) {
            tabLayout.V.add(tabListener);
        }
        // Deferred with post so the search view is configured after the current UI work.
        mSearchView.post(() -> {
            mSearchView.setHint("Search Wallpaper...");
            mSearchView.setOnQueryTextListener(new OnQueryListener(this));
            mSearchView.setOnSearchViewListener(new OnSearchViewListener(this));
        });
    }

    public boolean searchMode = false;

    /**
     * Must follow openSearch, because searchFragment is assigned only there. Filtering with null
     * resets the results before the normal toolbar and tabs return.
     */
    public void closeSearch() {
        searchMode = false;
        CategoryAdapter2 adapter = searchFragment.adapter;
        if (adapter != null) {
            new CategoryAdapter2.CategoryFilter(adapter).filter(null);
        }

        mSearchView.setQuery("", false);
        mFrameContainer.setVisibility(View.GONE);
        mSearchView.setVisibility(View.GONE);
        mLLToolbar.setVisibility(View.VISIBLE);
        mRLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A fresh SearchFragment is placed in mFrameContainer on every call, and the listeners are set
     * again each time.
     */
    public void openSearch() {
        searchMode = true;
        mFrameContainer.setVisibility(View.VISIBLE);
        mSearchView.setVisibility(View.VISIBLE);
        mLLToolbar.setVisibility(View.GONE);
        mRLayout.setVisibility(View.GONE);
        searchFragment = new SearchFragment();
        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fm);
        transaction.e(R.id.mFrameContainer, searchFragment, null, 2);
        transaction.d(false);

        mSearchView.showSearch(true);
        mSearchView.setHint("Search Wallpaper...");
        mSearchView.setOnQueryTextListener(new OnQueryListener(this));
        mSearchView.setOnSearchViewListener(new OnSearchViewListener(this));
    }

    /**
     * Without network only a toast is shown, and nothing is retried.
     */
    public void fetchRemoteConfig() {
        if (AppSettings.isNetworkAvailable(this)) {
            AppSettings.showProgress(this);
            AppComponent app = AppComponent.getInstance();
            app.checkState();
            final RemoteConfig config = ((RemoteConfigProvider) app.components.get(RemoteConfigProvider.class)).getDefault();
            RemoteConfigSettings.RemoteConfigSettingsBuilder remoteConfigSettingsBuilder = new RemoteConfigSettings.RemoteConfigSettingsBuilder();
            remoteConfigSettingsBuilder.minimumFetchInterval = 1L;
            RemoteConfigSettings settings = new RemoteConfigSettings(remoteConfigSettingsBuilder);
            Executor executor = config.executor;
            Tasks.call(new FetchConfigCallable(config, settings), executor);
            config.prepare();
            config.fetchAndActivate().addOnCompleteListener(this, task -> {
                // Keys are read in order. A missing key throws and leaves the later settings at
                // their previous values.
                try {
                    GoogleAds.getRealID(config, true);
                    GoogleAds.RewordAds_FLAG = ((RemoteConfigValue) config.getAll().get("srewarded_flag")).asBoolean();
                    GoogleAds.ads_counter = (int) ((RemoteConfigValue) config.getAll().get("ads_counter")).asNumber();
                    AppSettings.attrBase = ((RemoteConfigValue) config.getAll().get("attr_base")).asString();
                    AppSettings.football = ((RemoteConfigValue) config.getAll().get("Football")).asString();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Set even when reading failed, so ads go ahead with whatever values were read.
                GoogleAds.GoogleFLAG = true;
                AppSettings.hideProgress();

                // Only the startup path continues here. An empty attrBase gets one more fetch,
                // then a toast.
                if(pendingClickId == 22) {
                    if (AppSettings.isEmpty(AppSettings.attrBase)) {
                        if (!retryPending) {
                            retryPending = true;
                            fetchRemoteConfig();
                        } else {
                            Toast.makeText(MainActivity.this, "Try Later..!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        new ConfigLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            });
        } else {
            Toast.makeText(MainActivity.this, "Turn on Internet please..!", Toast.LENGTH_SHORT).show();
        }
    }
}
