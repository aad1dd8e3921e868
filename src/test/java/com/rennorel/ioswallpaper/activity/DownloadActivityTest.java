/*
 * Tests the downloads screen, which lists the files in the FootballWallpapers folder of the cache
 * directory, and the screen that opens a listed file. Statics are reset before each test through
 * ShowWallpaperActivityTest. The second test also recreates the opened screen while its bottom
 * sheet is showing, then checks that the restored sheet still sets the wallpaper and that sharing
 * goes through the app's file provider authority.
 */
package com.rennorel.ioswallpaper.activity;

import static com.rennorel.ioswallpaper.activity.ShowWallpaperActivityTest.assertChooserSetsAs;
import static com.rennorel.ioswallpaper.activity.ShowWallpaperActivityTest.await;
import static com.rennorel.ioswallpaper.activity.ShowWallpaperActivityTest.click;
import static com.rennorel.ioswallpaper.activity.ShowWallpaperActivityTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.football.game.wallpapers.R;
import com.rennorel.ioswallpaper.fragment.WallpaperBottomDlgFrag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/** J8 and J9: the downloads grid, then the downloaded wallpaper's Set and Share. */
@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {

    @Before
    public void resetStatics() throws Exception {
        new ShowWallpaperActivityTest().resetStatics();
    }

    @Test
    public void withNothingSavedTheNoDataTextShows() throws Exception {
        DownloadActivity screen = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // The no-data state is checked only after the loading bar has hidden.
        await(() -> screen.mPBar.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.mTxtNoData.getVisibility());
        assertEquals(View.GONE, screen.mRecyclerView.getVisibility());
    }

    @Test
    public void savedFileIsListedAndATapOpensItForSetAndShareAlsoAfterRecreation() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "FootballWallpapers");
        dir.mkdirs();
        File saved = new File(dir, "Footballwallpaper_Clubs_1.jpg");
        Files.copy(Paths.get("stubs/backend/www/img/blue.png"), saved.toPath());
        DownloadActivity screen = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // await returns the holder once it exists, which means the single saved file is bound at
        // position 0.
        RecyclerView.ViewHolder cell = await(() -> screen.mRecyclerView.findViewHolderForAdapterPosition(0));
        assertEquals(1, screen.mRecyclerView.getAdapter().getItemCount());
        cell.itemView.findViewById(R.id.mIView).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowDownloadWPActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(saved.getAbsolutePath(), open.getStringExtra("PATH"));

        ActivityController<ShowDownloadWPActivity> controller = Robolectric.buildActivity(ShowDownloadWPActivity.class, open).setup();
        click(controller.get(), R.id.mMTNSwtWp);
        // The Set button opens WallpaperBottomDlgFrag, and the test waits for it before recreating
        // so that the sheet is part of the state being restored.
        await(() -> fragment(controller.get(), WallpaperBottomDlgFrag.class));
        controller.recreate();
        ShowDownloadWPActivity wallpaper = controller.get();
        // After recreate, controller.get() gives a new activity instance, so the sheet is looked
        // up again on that instance.
        WallpaperBottomDlgFrag sheet = await(() -> fragment(wallpaper, WallpaperBottomDlgFrag.class));
        sheet.getView().findViewById(R.id.mMTNSetWp).performClick();
        assertChooserSetsAs(shadowOf(wallpaper).getNextStartedActivity());
        wallpaper.OnShareWP(null);
        Intent sent = shadowOf(wallpaper).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared stream is a content Uri whose authority is the app's provider name.
        assertEquals("com.football.game.wallpapers.provider", ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }
}
