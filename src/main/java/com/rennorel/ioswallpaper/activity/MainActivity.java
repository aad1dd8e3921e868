/*
 * Hosts the main screen: two tabs in a ViewPager, a search overlay and the exit dialog. onCreate
 * first makes sure remote configuration is present. If AppSettings.attrBase is empty it calls
 * fetchRemoteConfig, whose completion stores ad flags and API base values and retries at most
 * once. Otherwise it runs ConfigLoadTask at once, which posts a CategoriesLoader to the UI thread.
 * openSearch and closeSearch swap the toolbar and content for the search container, and searchMode
 * decides what the back button does.
 */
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.dialog.ExitDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennorel.ioswallpaper.adsHelper.GoogleAds;
import com.rennorel.ioswallpaper.fragment.AllCategoryFragment;
import com.rennorel.ioswallpaper.fragment.CategoryFragment;
import com.rennorel.ioswallpaper.library.MaterialSearchView;
import com.rennorel.ioswallpaper.library.SearchViewWrapper;
import com.rennorel.ioswallpaper.model.jsonModel.ImagesWP;
import com.football.game.wallpapers.R;
import com.google.android.material.tabs.TabLayout;

import core.AppComponent;

import java.util.ArrayList;

import listeners.OnQueryListener;
import listeners.OnSearchViewListener;

import remoteconfig.FetchConfigCallable;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigProvider;
import remoteconfig.RemoteConfigSettings;

import search.SearchFragment;
import search.SearchViewContract;

import com.google.android.gms.tasks.Tasks;

import util.AppSettings;

import wallpaper.ui.CategoryAdapter2;
import wallpaper.ui.CategoryFilter;

public class MainActivity extends AppCompatActivity implements GoogleAds.OnInterstitialListener {
    /**
     * Holds the most recently created MainActivity; it is set in onCreate.
     */
    public static MainActivity instance;
    /**
     * Set by openSearch to a wrapper around mSearchView.
     */
    public static SearchViewContract searchMenu;
    /**
     * Becomes true after the first fetch that leaves attrBase empty, so a second empty result
     * shows a toast instead of fetching again.
     */
    public boolean retryPending = false;
    /**
     * Set to 22 in onCreate when config is missing, and the fetch completion only goes on to load
     * categories while it still holds 22.
     */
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
        ButterKnife.bind(this);
        instance = this;

        // An empty base value means no config is stored yet. For example, on a first launch
        // attrBase is empty, so pendingClickId becomes 22 and the categories load waits for the
        // fetch completion.
        if (AppSettings.isEmpty(AppSettings.attrBase)) {
            pendingClickId = 22;
            fetchRemoteConfig();
        } else {
            new ConfigLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        tabLayout = findViewById(R.id.tab_layout);

        TabLayout.Tab allTab = tabLayout.newTab();
        // newTab attaches the tab to this TabLayout, so parent is already set at this point, and
        // the check only enforces that.
        View allTabParent = allTab.parent;
        if (allTabParent == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        CharSequence allText = allTabParent.getResources().getText(R.string.all);
        // The text becomes the content description only while the tab has none.
        if (TextUtils.isEmpty(allTab.getContentDescription()) && !TextUtils.isEmpty(allText)) {
            allTab.view.setContentDescription(allText);
        }
        allTab.setText(allText);
        // Only the first tab added is selected, because getTabCount() is 0 just for it.
        tabLayout.addTab(allTab, tabLayout.getTabCount() == 0);

        TabLayout.Tab cateTab = tabLayout.newTab();
        View cateTabParent = cateTab.parent;
        if (cateTabParent == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        CharSequence cateText = cateTabParent.getResources().getText(R.string.cate);
        if (TextUtils.isEmpty(cateTab.getContentDescription()) && !TextUtils.isEmpty(cateText)) {
            cateTab.view.setContentDescription(cateText);
        }
        cateTab.setText(cateText);
        // getTabCount() is now 1, so this tab is added unselected.
        tabLayout.addTab(cateTab, tabLayout.getTabCount() == 0);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The adapter starts empty; setupTabs fills it and attaches it to the pager.
        pagerAdapter = new WallpaperPagerAdapter(getSupportFragmentManager());

        // Only devices below API 30 are asked. From API 23 the permission is requested at run time
        // with request code 22, which onRequestPermissionsResult handles.
        if (Build.VERSION.SDK_INT < 30) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 22);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In search mode, back closes the search overlay; only outside search does it show the
        // exit dialog.
        if (searchMode) {
            closeSearch();
        } else {
            ExitDialogFragment dialogFragment = new ExitDialogFragment(new ExitCallback(this));
            dialogFragment.show(getSupportFragmentManager(), "");
        }
    }

    public void OnClickSearch(View v) { openSearch(); }

    /**
     * Records the tapped option, but leaves the startup marker 22 for the config fetch completion.
     */
    public void onMainOptionClick(View view) { if (pendingClickId != 22) pendingClickId = view.getId(); }

    public void OnClickDownloadWp(View v) {
        startActivity(new Intent(this, DownloadActivity.class));
    }

    @Override
    public void OnInterstitialLoaded() {
        startActivity(new Intent(this, DownloadActivity.class));
    }

    /**
     * What the exit dialog acts on: the rate button opens this activity's store page, the exit
     * button finishes it.
     */
    public static final class ExitCallback implements ExitDialogFragment.ExitDialogListener {
        public final MainActivity activity;

        public ExitCallback(MainActivity activity) {
            this.activity = activity;
        }
    }

    public final class ConfigLoadTask extends AsyncTask<Void, Void, Void> {
        public final MainActivity mainActivity = MainActivity.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            AppSettings.showProgress(MainActivity.this);
        }

        @Override
        public Void doInBackground(Void... voids) {
            // The background step only posts a CategoriesLoader to the UI thread and returns, so
            // the loading itself runs on the main thread.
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
                // An empty result array, which Android delivers when the request is interrupted,
                // is treated like a denial.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "You must accept this permission to be able to download wallpaper!!", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    public final class WallpaperPagerAdapter extends FragmentPagerAdapter {
        /**
         * fragments and titles are parallel lists read at the same position, so entries must be
         * added in pairs; getCount reads only fragments.
         */
        public final ArrayList<Fragment> fragments = new ArrayList<>();
        public final ArrayList<CharSequence> titles = new ArrayList<>();

        public WallpaperPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // Number of pages
        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    public WallpaperPagerAdapter pagerAdapter;

    /**
     * Uses pagerAdapter and the bound views, so it must run after onCreate. setupWithViewPager
     * rebuilds the tab strip from the adapter's titles, replacing the tabs added in onCreate.
     */
    public void setupTabs() {
        pagerAdapter.fragments.add(new AllCategoryFragment());
        pagerAdapter.titles.add("All");

        pagerAdapter.fragments.add(new CategoryFragment());
        pagerAdapter.titles.add("Categories");
        pager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(pager);
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab taps drive the pager here, while setupWithViewPager already links pager
                // swipes to the tabs.
                pager.setCurrentItem(tab.getPosition());
            }
        };
        // Register the tab selection listener only once
        tabLayout.addOnTabSelectedListener(tabListener);
        // post defers the hint and listeners until the UI work already queued has run.
        mSearchView.post(() -> {
            mSearchView.setHint("Search Wallpaper...");
            mSearchView.setOnQueryTextListener(new OnQueryListener(this));
            mSearchView.setOnSearchViewListener(new OnSearchViewListener(this));
        });
    }

    /**
     * True between openSearch and closeSearch; onBackPressed reads it.
     */
    public boolean searchMode = false;

    /**
     * Reads searchFragment without a null check, so openSearch must have run first; the filter
     * runs only when that fragment has an adapter.
     */
    public void closeSearch() {
        searchMode = false;
        CategoryAdapter2 adapter = searchFragment.adapter;
        if (adapter != null) {
            new CategoryFilter(adapter).filter(null);
        }

        // Clears the query without submitting it, then restores the toolbar and main layout that
        // openSearch hid.
        mSearchView.setQuery("", false);
        mFrameContainer.setVisibility(View.GONE);
        mSearchView.setVisibility(View.GONE);
        mLLToolbar.setVisibility(View.VISIBLE);
        mRLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Each call creates a new SearchFragment, replaces whatever mFrameContainer holds, and sets
     * the search view's hint and listeners again.
     */
    public void openSearch() {
        searchMode = true;
        mFrameContainer.setVisibility(View.VISIBLE);
        mSearchView.setVisibility(View.VISIBLE);
        mLLToolbar.setVisibility(View.GONE);
        mRLayout.setVisibility(View.GONE);
        searchFragment = new SearchFragment();
        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.mFrameContainer, searchFragment, null);
        transaction.commit();
        searchMenu = new SearchViewWrapper(mSearchView);

        mSearchView.showSearch(true);
        mSearchView.setHint("Search Wallpaper...");
        mSearchView.setOnQueryTextListener(new OnQueryListener(this));
        mSearchView.setOnSearchViewListener(new OnSearchViewListener(this));
    }

    /**
     * With no network it only shows a toast, and pendingClickId stays as it was. Otherwise it
     * shows progress, fetches remote config with a minimum fetch interval of 1 and, on completion,
     * copies values into GoogleAds and AppSettings.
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
            // FetchConfigCallable runs with these settings on the config's executor, and its task
            // is not waited for before prepare and fetchAndActivate run.
            Tasks.call(config.executor, new FetchConfigCallable(config, settings));
            config.prepare();
            // The listener is scoped to this activity, so the Tasks API drops it if the activity
            // stops before the fetch completes.
            config.fetchAndActivate().addOnCompleteListener(this, task -> {
                try {
                    // The reads run in order, and any exception skips the rest. For example, if
                    // reading ads_counter fails, attrBase keeps its old value and the retry check
                    // below still sees it empty.
                    GoogleAds.getRealID(config, true);
                    GoogleAds.RewordAds_FLAG = config.getAll().get("srewarded_flag").asBoolean();
                    GoogleAds.ads_counter = (int) config.getAll().get("ads_counter").asNumber();
                    AppSettings.attrBase = config.getAll().get("attr_base").asString();
                    AppSettings.football = config.getAll().get("Football").asString();
                    // apiUrl is the two strings joined directly: a base of "a/" and "b" give
                    // "a/b".
                    AppSettings.apiUrl = AppSettings.attrBase + AppSettings.football;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Set whether or not the reads succeeded.
                GoogleAds.GoogleFLAG = true;
                AppSettings.hideProgress();

                // Only the startup fetch goes on from here. If the first completion leaves
                // attrBase empty, it sets retryPending and fetches again. If that also leaves it
                // empty, the user sees a toast and no categories load.
                if(pendingClickId == 22) {
                    if (AppSettings.isEmpty(AppSettings.attrBase)) {
                        if (!retryPending) {
                            retryPending = true;
                            fetchRemoteConfig();
                        } else {
                            Toast.makeText(MainActivity.this, "Try Later..!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Config is now present, so categories load as in onCreate's non-empty
                        // branch.
                        new ConfigLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            });
        } else {
            Toast.makeText(MainActivity.this, "Turn on Internet please..!", Toast.LENGTH_SHORT).show();
        }
    }
}
