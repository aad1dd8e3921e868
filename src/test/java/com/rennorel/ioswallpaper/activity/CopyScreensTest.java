/*
 * Tests the copy variants of the wallpaper screens, opened by explicit intents through helpers
 * shared with ShowWallpaperActivityTest. The server is started once for the class through that
 * test's serve. Statics are reset before each test, and the native ad unit is cleared after each
 * one so that one test's ad setting does not reach the next. The tests cover setting through the
 * chooser, saving a file only once, the failure toasts, and the hidden buttons on an already saved
 * wallpaper.
 */
package com.rennorel.ioswallpaper.activity;

import static com.rennorel.ioswallpaper.activity.ShowWallpaperActivityTest.assertChooserSetsAs;
import static com.rennorel.ioswallpaper.activity.ShowWallpaperActivityTest.await;
import static com.rennorel.ioswallpaper.activity.ShowWallpaperActivityTest.awaitToast;
import static com.rennorel.ioswallpaper.activity.ShowWallpaperActivityTest.click;
import static com.rennorel.ioswallpaper.activity.ShowWallpaperActivityTest.open;
import static com.rennorel.ioswallpaper.activity.ShowWallpaperActivityTest.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.football.game.wallpapers.R;
import com.rennorel.ioswallpaper.adsHelper.GoogleAds;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/** J14: the _copy screens, started by explicit intents. */
@RunWith(RobolectricTestRunner.class)
public class CopyScreensTest {

    @BeforeClass
    public static void serve() throws Exception {
        ShowWallpaperActivityTest.serve();
    }

    @Before
    public void resetStatics() throws Exception {
        new ShowWallpaperActivityTest().resetStatics();
    }

    @After
    public void resetAds() {
        GoogleAds.snative_ad = "";
    }

    @Test
    public void copyScreenShowsTheAdStripAndSetsThroughTheDirectChooser() throws Exception {
        // A non-empty native unit makes the screen fill lv_nativeads, which the test then waits
        // for.
        GoogleAds.snative_ad = "native-unit";
        ShowWallpaperActivity_copy screen = open(ShowWallpaperActivity_copy.class, url("/img/purple.png"), "20");
        await(() -> screen.lv_nativeads.getChildCount() > 0);
        assertEquals(View.VISIBLE, screen.lv_nativeads.getVisibility());
        click(screen, R.id.mMTNSwtWp);
        // The progress indicator shows while the image loads and is expected to hide after the
        // chooser has started.
        assertEquals(View.VISIBLE, screen.ivProgress.getVisibility());
        assertChooserSetsAs(await(() -> shadowOf(screen).getNextStartedActivity()));
        await(() -> screen.ivProgress.getVisibility() == View.GONE);
        assertTrue(screen.file.isFile());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void copyScreenDropboxDownloadSavesOnceOrTellsTheFailure() throws Exception {
        // With id 21, the saved file is expected as Footballwallpaper_Clubs_21.jpg under
        // FootballWallpapers in the cache directory.
        ShowWallpaperActivity_copy screen = open(ShowWallpaperActivity_copy.class, url("/img/red.png?www.dropbox"), "21");
        click(screen, R.id.mMBDownload);
        awaitToast("Wallpaper Downloaded...!");
        assertTrue(new File(screen.getCacheDir(), "FootballWallpapers/Footballwallpaper_Clubs_21.jpg").isFile());
        // A second download finds the existing file and only shows a toast saying so.
        click(screen, R.id.mMBDownload);
        assertEquals("Wallpaper Already Downloaded...!", ShadowToast.getTextOfLatestToast());

        // A missing image and a JSON response that is not an image both end in the same failure
        // toast; resetting the toast log first keeps the previous pass from satisfying awaitToast.
        for (String path : new String[]{url("/img/missing.png?www.dropbox"), url("/category.json?www.dropbox")}) {
            ShadowToast.reset();
            ShowWallpaperActivity_copy failing = open(ShowWallpaperActivity_copy.class, path, "22");
            click(failing, R.id.mMTNSwtWp);
            awaitToast("Turn On Internet Or Try Again...!");
        }
    }

    @Test
    public void setAfterAFailedShareSetsInsteadOfSharing() throws Exception {
        ShowWallpaperActivity_copy screen = open(ShowWallpaperActivity_copy.class, url("/img/missing.png"), "23");
        click(screen, R.id.mMBShare);
        awaitToast("Turn On Internet Or Try Again...!");
        // Pointing wallpaperUrl at a good image after the failed share shows that Set then starts
        // the set chooser, not a share.
        screen.wallpaperUrl = url("/img/blue.png");
        click(screen, R.id.mMTNSwtWp);
        assertChooserSetsAs(await(() -> shadowOf(screen).getNextStartedActivity()));
    }

    @Test
    public void downloadedCopyScreenHidesItsButtonsAndSetsOrShares() throws Exception {
        File saved = new File(RuntimeEnvironment.getApplication().getCacheDir(), "FootballWallpapers/Footballwallpaper_Clubs_2.jpg");
        saved.getParentFile().mkdirs();
        Files.copy(Paths.get("stubs/backend/www/img/green.png"), saved.toPath());
        // The screen gets the saved file's absolute path and a null id.
        ShowDownloadWPActivity_copy screen = open(ShowDownloadWPActivity_copy.class, saved.getAbsolutePath(), null);
        assertEquals(View.GONE, screen.mMBDownload.getVisibility());
        assertEquals(View.GONE, screen.mMBShare.getVisibility());
        click(screen, R.id.mMTNSwtWp);
        assertChooserSetsAs(shadowOf(screen).getNextStartedActivity());
        // Calling OnShareWP directly with a null view starts an ACTION_SEND intent.
        screen.OnShareWP(null);
        assertEquals(Intent.ACTION_SEND, shadowOf(screen).getNextStartedActivity().getAction());
    }
}
