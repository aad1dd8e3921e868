/*
 * Exercises the home screen's lists and the sub-category screen under Robolectric against the
 * local backend. Each test starts the backend and resets the app statics before opening the home
 * screen, so the click time and the category list do not carry over between tests; the backend is
 * stopped once after the class. Taps go through the lists' view holders. Started activities are
 * read from Robolectric's record instead of being launched, except where a test builds the next
 * screen itself from the recorded intent.
 */
package com.rennorel.ioswallpaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.football.game.wallpapers.R;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;


/** J3 All tab, J4 Categories tab, J5 sub-category grid and J6 gallery crop. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        HomeTestSupport.startBackend();
        home = HomeTestSupport.openHome();
    }

    @AfterClass
    public static void tearDown() {
        HomeTestSupport.stopBackend();
    }

    /**
     * The holder is looked up by adapter position, so that row must already be laid out; a viewId
     * of 0 clicks the whole row rather than a child view.
     */
    private static void tap(RecyclerView list, int position, int viewId) {
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? item : item.findViewById(viewId)).performClick();
    }

    /**
     * Clicks the banner of the given category row and runs the looper once; the condition holds at
     * once, so only idleUntil's final 100 ms idle runs. Returns the recorded intent, or null when
     * nothing was started.
     */
    private Intent tapCategory(int position) throws InterruptedException {
        tap(HomeTestSupport.categoryList(home), position, R.id.mIvBanner);
        HomeTestSupport.idleUntil(() -> true);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void allTabTapOpensWallpaperWithItsExtras() throws Exception {
        RecyclerView grid = HomeTestSupport.allGrid(home);
        // The All tab grid lays out three columns.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        tap(grid, 0, R.id.mIView);
        HomeTestSupport.idleUntil(() -> true);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ShowWallpaperActivity.class.getName(), intent.getComponent().getClassName());
        String path = intent.getStringExtra("PATH");
        String id = intent.getStringExtra("ID");
        assertTrue(path.endsWith(".png"));
        // The test expects ids 1 to 6, with 1 to 3 in the Clubs folder and 4 to 6 in Stars, so
        // whichever item comes first, its folder must match that split.
        assertTrue(Integer.parseInt(id) >= 1 && Integer.parseInt(id) <= 6);
        assertEquals(Integer.parseInt(id) <= 3 ? "Clubs" : "Stars", intent.getStringExtra("FOLDERNAME"));
    }

    @Test
    public void categoryTapOpensSubCategoryAndItsGridOpensWallpaper() throws Exception {
        Intent intent = tapCategory(1);
        assertEquals(SubCategoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Stars", intent.getStringExtra("CATNAME"));
        SubCategoryActivity sub = Robolectric.buildActivity(SubCategoryActivity.class, intent).setup().get();
        // The sub-category grid must lay out three cells before position 2 can be tapped.
        HomeTestSupport.idleUntil(() -> sub.mRecyclerView.getChildCount() == 3);
        assertEquals("Stars", sub.mTxtName.getText().toString());
        tap(sub.mRecyclerView, 2, R.id.mIView);
        HomeTestSupport.idleUntil(() -> true);
        Intent wallpaper = shadowOf(sub).getNextStartedActivity();
        assertEquals(ShowWallpaperActivity.class.getName(), wallpaper.getComponent().getClassName());
        // The opened wallpaper carries the tapped item's catid as ID and its thumb as PATH.
        assertEquals(sub.selectedItem.getCatid(), wallpaper.getStringExtra("ID"));
        assertEquals(sub.selectedItem.getThumb(), wallpaper.getStringExtra("PATH"));
        assertEquals("Stars", wallpaper.getStringExtra("FOLDERNAME"));
    }

    @Test
    public void secondCategoryTapWithinASecondIsIgnored() throws Exception {
        assertEquals("Clubs", tapCategory(0).getStringExtra("CATNAME"));
        // The second tap follows straight after the first; setUp reset lastClickTime to 0, so only
        // the first tap gets through and the second starts nothing.
        assertNull(tapCategory(1));
    }

    @Test
    public void offlineCategoryTapOnlyToasts() throws Exception {
        // With no active network, a category tap starts nothing and only shows the toast.
        HomeTestSupport.networkOff();
        assertNull(tapCategory(0));
        assertEquals("Turn ON Internet..!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void galleryImageIsCroppedAndSavedWithoutReopeningATappedWallpaper() throws Exception {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Errors thrown on other threads while saving would not fail the test by themselves, so
        // they are collected here and checked at the end.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        Intent open = new Intent(home, SubCategoryActivity.class).putExtra("CATNAME", "Clubs").putExtra("ImageUrlList", 0);
        SubCategoryActivity sub = Robolectric.buildActivity(SubCategoryActivity.class, open).setup().get();
        HomeTestSupport.idleUntil(() -> sub.mRecyclerView.getChildCount() == 3);
        // A wallpaper is tapped first, and the intent it records stays until
        // clearNextStartedActivities, so the final null check covers only what the crop result
        // starts.
        tap(sub.mRecyclerView, 0, R.id.mIView);
        View camera = sub.findViewById(R.id.mIVCamera);
        camera.performClick();
        // Before the permission is granted, the camera button starts something for result with
        // request code 1111; once it is granted, the button starts the picker with code 22.
        assertEquals(1111, shadowOf(sub).getNextStartedActivityForResult().requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        camera.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(sub).getNextStartedActivityForResult();
        assertEquals(22, picker.requestCode);
        File picked = new File(sub.getCacheDir(), "picked.png");
        Files.copy(Paths.get("stubs/backend/www/img/red.png"), picked.toPath());
        // Returns the copied image as the picker's result, and the screen answers by starting the
        // crop activity with code 69.
        shadowOf(sub).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        ShadowActivity.IntentForResult crop = shadowOf(sub).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        // The crop activity has already finished with RESULT_OK during setup, and by then the file
        // at imagePath has content.
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        File temp = new File(sub.imagePath);
        assertTrue(temp.length() > 0);
        // Clears the intent left by the earlier tap so that the final null check sees only what
        // the crop result starts.
        shadowOf(sub).clearNextStartedActivities();
        shadowOf(sub).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        // Saving completes asynchronously, so the test waits until imagePath switches to the saved
        // file name; the temporary file must be gone by then.
        HomeTestSupport.idleUntil(() -> sub.imagePath.contains("iOS_wallpaper_"));
        assertTrue(new File(sub.imagePath).getParentFile().getName().equals("FootballWallpapers"));
        assertTrue(new File(sub.imagePath).length() > 0);
        assertFalse(temp.exists());
        // The pause gives other threads time to report errors before the previous handler is
        // restored.
        Thread.sleep(200);
        Thread.setDefaultUncaughtExceptionHandler(previous);
        assertTrue(crashes.toString(), crashes.isEmpty());
        assertNull(shadowOf(sub).getNextStartedActivity());
    }
}
