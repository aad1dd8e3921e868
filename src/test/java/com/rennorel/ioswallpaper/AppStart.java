/*
 * Starts the backend server, drives the splash screen to the activity it launches, then opens that
 * home screen from the same intent and waits for its pager and lists to fill. It prints each
 * screen's visible texts and list sizes and saves a PNG for each of the two tabs. The main looper
 * only moves when idle or waitFor advances it, so those calls are what let posted work and network
 * callbacks run. The finally block stops the server even when a wait times out.
 */
package com.rennorel.ioswallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.rennorel.ioswallpaper.activity.MainActivity;
import com.rennorel.ioswallpaper.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test suite): serves the stand-in backend on
 * 127.0.0.1, starts the launcher activity under Robolectric, follows it to the home screen with the
 * categories loaded, prints what each screen shows and writes target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer.start(BackendServer.port());
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            print("SplashActivity", splash);
            // waitFor keeps advancing the looper until Robolectric has recorded a started
            // activity; getNextStartedActivity then takes that record.
            waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
            Intent next = shadowOf(splash).getNextStartedActivity();
            System.out.println("Splash started: " + next.getComponent().getClassName());

            // Building the home screen from the splash's intent keeps any extras the splash put on
            // it.
            MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // Waits for both the pager adapter and at least one laid out row in some RecyclerView
            // of the window.
            waitFor(() -> home.pager.getAdapter() != null && loadedRows(home.getWindow().getDecorView()) > 0);
            idle(1500);
            print("MainActivity, tab \"All\"", home);
            write(home, new File("target/home.png"));
            // Passing false switches tabs without a smooth scroll, and the idle that follows lets
            // the Categories page lay out before it is printed.
            home.pager.setCurrentItem(1, false);
            idle(1500);
            print("MainActivity, tab \"Categories\"", home);
            write(home, new File("target/home-categories.png"));
            System.out.println("Pictures: target/home.png, target/home-categories.png");
        } finally {
            BackendServer.stop();
        }
    }

    /**
     * Adds up the attached children of every RecyclerView in the tree without descending into one;
     * for example, two lists with 6 and 4 laid out children give 10.
     */
    private static int loadedRows(View view) {
        if (view instanceof RecyclerView) return ((RecyclerView) view).getChildCount();
        int rows = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) rows += loadedRows(((ViewGroup) view).getChildAt(i));
        }
        return rows;
    }

    private static void print(String title, Activity activity) {
        System.out.println("== " + title);
        printTree(activity.getWindow().getDecorView(), "  ");
    }

    private static void printTree(View view, String indent) {
        // A hidden view, or one with no area on screen, is skipped together with its whole
        // subtree.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof RecyclerView) {
            // Prints the adapter's item count, which can be larger than the number of rows
            // actually laid out.
            System.out.println(indent + "RecyclerView with " + ((RecyclerView) view).getAdapter().getItemCount() + " items");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTree(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    private static void write(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the laid out size of the decor view; the configured 360dp by 640dp
        // screen at xhdpi is 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        idle(500); // a cross-fade starts at its first draw: draw again once it has run
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Each pass advances the looper by 50 ms of virtual time and sleeps 20 ms of real time so
     * other threads can deliver results; 1500 ms of wall time gives at most 75 passes, so up to
     * 3750 ms of virtual time.
     */
    private static void idle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * The condition is checked before each idle, so a condition that already holds returns at
     * once; after 20 seconds of wall time an AssertionError ends the wait.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle(100);
        }
    }
}
