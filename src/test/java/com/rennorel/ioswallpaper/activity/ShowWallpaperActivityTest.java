/*
 * Exercises ShowWallpaperActivity's download, share, set-as and reward-ad paths with real HTTP to
 * BackendServer on the loopback address. Each test opens the screen with PATH, FOLDERNAME and ID
 * extras and clicks a button. It then uses await to run the main looper until a toast, a started
 * intent or a resumed fragment shows up. Statics in FileProvider and the click debouncer are reset
 * before each test, and GoogleAds flags after it. serve and the static helpers are public or
 * package-visible, and MyFirebaseMessagingServiceTest reuses serve.
 */
package com.rennorel.ioswallpaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.football.game.wallpapers.R;
import com.rennorel.ioswallpaper.adsHelper.GoogleAds;
import com.rennorel.ioswallpaper.fragment.WallpaperBottomDlgFrag;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.BindException;
import java.time.Duration;
import java.util.Map;
import java.util.function.Supplier;

import app.dialog.RewardDialogFragment;
import butterknife.internal.DebouncingOnClickListener;
import backend.BackendServer;

/** J7: the wallpaper screen's download, share, set and reward flows against the local backend. */
@RunWith(RobolectricTestRunner.class)
public class ShowWallpaperActivityTest {

    /** Serves stubs/backend; a server another sandbox of this run started is kept. */
    @BeforeClass
    public static void serve() throws IOException {
        try {
            // Binds the port BackendServer reports. A BindException there is taken to mean that
            // port is already serving.
            BackendServer.start(BackendServer.port());
        } catch (BindException alreadyServing) {
            // the same folder is served already
        }
    }

    /**
     * Statics that outlive a test: FileProvider's roots (each test has a new cache folder) and the
     * click debouncer's flag, whose re-enabling post dies with the test's looper.
     */
    @Before
    public void resetStatics() throws Exception {
        // Reads FileProvider's private static cache by reflection. Clearing it makes the provider
        // build its roots again from this test's cache folder rather than reuse a previous test's
        // folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The debouncer's static flag is switched off by a click and switched back on by a posted
        // runnable. Forcing it true lets this test's first click through.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void resetAds() {
        // These are statics, so a test that turns rewarded ads or ad units on would otherwise
        // leave them on for every later test in the run.
        GoogleAds.RewordAds_FLAG = false;
        GoogleAds.GoogleFLAG = false;
        GoogleAds.srewarded_ad = "";
        GoogleAds.snative_ad = "";
    }

    static String url(String path) {
        // Uses the same port() that serve bound, so requests reach the local BackendServer.
        return "http://127.0.0.1:" + BackendServer.port() + path;
    }

    /**
     * Builds the activity and takes it through create, start and resume with the extras the screen
     * reads. FOLDERNAME is always "Clubs", and the tests expect it joined with the ID in the saved
     * name: ID "7" gives Footballwallpaper_Clubs_7.jpg.
     */
    static <T extends Activity> T open(Class<T> screen, String path, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("PATH", path).putExtra("FOLDERNAME", "Clubs").putExtra("ID", id);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper, delayed posts included, until the value is there (10 s at most). */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        // Each round advances the looper clock by 100 ms, running the posts due by then, including
        // delayed ones. It then sleeps 20 ms of real time so background threads such as the HTTP
        // fetch can progress. 500 rounds of 20 ms make up the 10 s.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T result = value.get();
            // Null and Boolean.FALSE both mean "not yet". Any other value, Boolean.TRUE or any
            // non-null object, ends the wait and is returned to the caller.
            if (result != null && !Boolean.FALSE.equals(result)) return result;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    static void awaitToast(String text) throws InterruptedException {
        // Compares with the newest toast only, so a matching toast followed by another does not
        // count. Calling equals on the expected text also copes with there being no toast yet.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Only resumed fragments count, so a fragment that is gone or not yet resumed yields null.
     * With == null, await can wait for a fragment to go as well as to appear.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
        }
        return null;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static void assertChooserSetsAs(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The title extra is a CharSequence, so it is converted before comparing with the String.
        assertEquals("Set as:", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent setAs = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        // The wrapped ATTACH_DATA intent carries a content URI from the app's FileProvider
        // authority, not a file path.
        assertEquals("com.football.game.wallpapers.provider", setAs.getData().getAuthority());
    }

    @Test
    public void downloadSavesOnceUnderTheWallpaperIdThenSaysAlreadyDownloaded() throws Exception {
        ShowWallpaperActivity screen = open(ShowWallpaperActivity.class, url("/img/blue.png"), "7");
        // ID "7" with FOLDERNAME "Clubs" gives Footballwallpaper_Clubs_7.jpg inside
        // FootballWallpapers in the cache directory, which the next assertion checks.
        click(screen, R.id.mMBDownload);
        awaitToast("Wallpaper Downloaded...!");
        assertTrue(new File(screen.getCacheDir(), "FootballWallpapers/Footballwallpaper_Clubs_7.jpg").isFile());
        // The second click finds the saved file and toasts right away, so the latest toast is read
        // without await.
        click(screen, R.id.mMBDownload);
        assertEquals("Wallpaper Already Downloaded...!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dropboxAddressIsFetchedByTheTaskAndSavedUnderTheScreensFileName() throws Exception {
        ShowWallpaperActivity screen = open(ShowWallpaperActivity.class, url("/img/green.png?www.dropbox"), "8");
        click(screen, R.id.mMBDownload);
        awaitToast("Wallpaper Downloaded...!");
        // On this route the file name comes from the screen, so its own wallpaperFile field is
        // checked instead of a rebuilt path.
        assertTrue(screen.wallpaperFile.isFile());
        click(screen, R.id.mMBDownload);
        assertEquals("Wallpaper Already Downloaded...!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void failedFetchOrABodyThatIsNoImageIsToldOnBothPaths() throws Exception {
        // Three failures: a missing image on each route, and a JSON body on the marker route that
        // is no image. NATIVE graphics mode makes bitmap decoding really reject those bytes.
        for (String path : new String[]{url("/img/missing.png"), url("/img/missing.png?www.dropbox"), url("/category.json?www.dropbox")}) {
            // Clears the previous round's toast. It has the same text and would otherwise satisfy
            // awaitToast at once.
            ShadowToast.reset();
            ShowWallpaperActivity screen = open(ShowWallpaperActivity.class, path, "9");
            click(screen, R.id.mMBDownload);
            awaitToast("Turn On Internet Or Try Again...!");
            // No file may be left after a failure, because the first test shows that an existing
            // file makes the next click report it as already downloaded.
            assertFalse(screen.wallpaperFile.exists());
        }
    }

    @Test
    public void shareSendsTheSavedWallpaperThroughTheFileProvider() throws Exception {
        ShowWallpaperActivity screen = open(ShowWallpaperActivity.class, url("/img/red.png"), "10");
        // No download click comes first, so sharing has to produce the saved file itself. await
        // polls for the send intent because it only appears after that work.
        click(screen, R.id.mMBShare);
        Intent sent = await(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.football.game.wallpapers.provider", stream.getAuthority());
        // Only the file name is checked, ending in Clubs and ID "10", so the provider's path
        // mapping is free to vary.
        assertTrue(stream.getPath().endsWith("Footballwallpaper_Clubs_10.jpg"));
    }

    @Test
    public void setShowsThePreviewSheetWhoseButtonOpensTheSetAsChooser() throws Exception {
        ShowWallpaperActivity screen = open(ShowWallpaperActivity.class, url("/img/yellow.png"), "11");
        click(screen, R.id.mMTNSwtWp);
        // Waits until the preview bottom sheet is resumed. Its time and day labels must already
        // hold text.
        WallpaperBottomDlgFrag sheet = await(() -> fragment(screen, WallpaperBottomDlgFrag.class));
        assertFalse(sheet.mTxtTime.getText().toString().isEmpty());
        assertFalse(sheet.mTxtDay.getText().toString().isEmpty());
        sheet.getView().findViewById(R.id.mMTNSetWp).performClick();
        assertChooserSetsAs(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void rewardDialogKeptOverARecreatedScreenStillCloses() throws Exception {
        // With the reward flag on but no ad unit set, the download click shows the reward dialog
        // instead of downloading.
        GoogleAds.RewordAds_FLAG = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowWallpaperActivity.class)
                .putExtra("PATH", url("/img/orange.png")).putExtra("FOLDERNAME", "Clubs").putExtra("ID", "13");
        // Built by hand instead of with open() because recreate needs the controller.
        ActivityController<ShowWallpaperActivity> controller = Robolectric.buildActivity(ShowWallpaperActivity.class, intent).setup();
        click(controller.get(), R.id.mMBDownload);
        await(() -> fragment(controller.get(), RewardDialogFragment.class));
        // After recreation, await waits for a RewardDialogFragment resumed on the new activity.
        controller.recreate();
        RewardDialogFragment reward = await(() -> fragment(controller.get(), RewardDialogFragment.class));
        // Closing from the restored fragment must remove it, which the final await checks by
        // waiting until no RewardDialogFragment is resumed.
        reward.dialog.findViewById(R.id.ivClose).performClick();
        await(() -> fragment(controller.get(), RewardDialogFragment.class) == null);
    }

    @Test
    public void withRewardAdsTheActionGoesOnAfterTheRewardedAd() throws Exception {
        GoogleAds.RewordAds_FLAG = true;
        // GoogleFLAG together with a rewarded unit id lets the watch button load and show a
        // rewarded ad. resetAds clears all four values afterwards.
        GoogleAds.GoogleFLAG = true;
        GoogleAds.srewarded_ad = "rewarded-unit";
        ShowWallpaperActivity screen = open(ShowWallpaperActivity.class, url("/img/orange.png"), "12");
        click(screen, R.id.mMBDownload);
        RewardDialogFragment reward = await(() -> fragment(screen, RewardDialogFragment.class));
        // Watching the ad carries on with the download that was clicked, and showRewardAd is left
        // false afterwards.
        reward.dialog.findViewById(R.id.linWatch).performClick();
        awaitToast("Wallpaper Downloaded...!");
        assertFalse(screen.showRewardAd);
        assertTrue(screen.wallpaperFile.isFile());
    }
}
