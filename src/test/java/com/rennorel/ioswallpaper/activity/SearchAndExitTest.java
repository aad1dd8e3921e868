/*
 * Drives the home screen's search and its exit dialog under Robolectric. Each test gets a freshly
 * opened MainActivity with the local backend running. The search tests type into the search view
 * and wait until the search adapter and the RecyclerView both show the expected row count. They
 * then check started intents, visibility and fragments. The filter test calls CategoryFilter's two
 * steps by hand on the test thread. The exit tests look up ExitDialogFragment under an empty tag
 * after a back press and click its buttons, once across an activity recreation.
 */
package com.rennorel.ioswallpaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ExitDialogFragment;

import com.football.game.wallpapers.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import search.SearchFragment;
import wallpaper.ui.CategoryAdapter2;
import wallpaper.ui.CategoryFilter;


/** J10 search over the home screen and J11 exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndExitTest {
    /**
     * A fresh home screen for each test, opened after the backend is up. The tests read its
     * package-visible fields (search view, fragments, layouts) directly.
     */
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        // Called before every test, while tearDown stops the server only once per class, so every
        // test after the first makes this call with the server already running.
        HomeTestSupport.startBackend();
        home = HomeTestSupport.openHome();
    }

    @AfterClass
    public static void tearDown() {
        HomeTestSupport.stopBackend();
    }

    /**
     * Waits until both the adapter count and the laid-out child count equal expected. Checking
     * only the adapter could hand back a list whose rows are not bound yet, and the caller's
     * getChildAt click would then fail. The list is returned so a row can be clicked.
     */
    private RecyclerView search(String query, int expected) throws InterruptedException {
        home.mSearchView.searchText.setText(query);
        RecyclerView results = (RecyclerView) home.searchFragment.getView();
        HomeTestSupport.idleUntil(() -> home.searchFragment.adapter.getItemCount() == expected && results.getChildCount() == expected);
        return results;
    }

    @Test
    public void typingFiltersCategoriesAndTappingOneOpensIt() throws Exception {
        // Opens search mode with no source view. The wait after it lets the search fragment attach
        // and create its view.
        home.OnClickSearch(null);
        HomeTestSupport.idleUntil(() -> home.searchFragment.getView() != null);
        assertEquals(View.GONE, home.mRLayout.getVisibility());
        // The mixed-case query "sTa" matches exactly one category, Stars, so matching ignores
        // case. Clicking that single row should start SubCategoryActivity.
        search("sTa", 1).getChildAt(0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Stars", intent.getStringExtra("CATNAME"));
        // The expected int 1 matches the index at which StartAndHomeTest finds Stars in
        // AppSettings.categories. The -1 default would show up if the extra were missing.
        assertEquals(1, intent.getIntExtra("ImageUrlList", -1));
        // Opening a category also leaves search mode, hiding the search view and showing the main
        // layout again.
        assertFalse(home.searchMode);
        assertEquals(View.GONE, home.mSearchView.getVisibility());
        assertEquals(View.VISIBLE, home.mRLayout.getVisibility());
    }

    @Test
    public void emptySearchListsAllAndBackClosesTheSearch() throws Exception {
        home.OnClickSearch(null);
        HomeTestSupport.idleUntil(() -> home.searchFragment.getView() != null);
        // "zzz" matches nothing and empties the list. The empty query that follows brings back
        // both categories, so an empty query restores the full list instead of narrowing the last
        // result.
        search("zzz", 0);
        search("", 2);
        // With search open, back closes the search rather than showing the exit dialog, which is
        // why nothing is found under the empty tag afterwards.
        home.onBackPressed();
        HomeTestSupport.idleUntil(() -> true);
        assertFalse(home.searchMode);
        assertEquals(View.GONE, home.mFrameContainer.getVisibility());
        assertEquals(View.VISIBLE, home.mRLayout.getVisibility());
        assertNull(home.getSupportFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void filteredCategoriesReachTheListOnlyWhenPublished() {
        // A new SearchFragment's adapter already holds both categories (the count of 2 below)
        // without the fragment being attached.
        CategoryAdapter2 adapter = new SearchFragment().adapter;
        CategoryFilter filter = new CategoryFilter(adapter);
        // The filtering step runs on the filter's worker thread on a device.
        var results = filter.performFiltering("sta");
        // performFiltering leaves the adapter untouched. It still shows both categories until
        // publishResults hands it the single match for "sta".
        assertEquals(2, adapter.getItemCount());
        filter.publishResults("sta", results);
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void exitDialogKeptOverARecreatedHomeStillExits() throws Exception {
        // Built with its own controller instead of using the setUp home, because recreate needs
        // the controller.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().onBackPressed();
        HomeTestSupport.idleUntil(() -> true);
        // Recreation destroys the activity whose back press showed the dialog. The dialog is then
        // looked up again on the new instance under the same empty tag.
        controller.recreate();
        HomeTestSupport.idleUntil(() -> true);
        ExitDialogFragment dialog = (ExitDialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("");
        // The assertion is made on controller.get(), the recreated activity, so the restored
        // dialog's Cancel must finish that activity and not the destroyed one.
        dialog.getDialog().findViewById(R.id.mMbtnCancel).performClick();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void backOpensExitDialogWhoseButtonsRateAndExit() throws Exception {
        home.onBackPressed();
        HomeTestSupport.idleUntil(() -> true);
        ExitDialogFragment dialog = (ExitDialogFragment) home.getSupportFragmentManager().findFragmentByTag("");
        // Discard starts a view intent for the app's market details page built from its package
        // name, and the home screen stays open.
        dialog.getDialog().findViewById(R.id.mMbtnDiscard).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + home.getPackageName(), rate.getDataString());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        HomeTestSupport.idleUntil(() -> true);
        // Looked up again after the second back press instead of reusing the earlier reference.
        dialog = (ExitDialogFragment) home.getSupportFragmentManager().findFragmentByTag("");
        // Despite its id, Cancel is the button that finishes the activity.
        dialog.getDialog().findViewById(R.id.mMbtnCancel).performClick();
        assertTrue(home.isFinishing());
    }
}
