package util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ProgressBar;

import com.rennorel.ioswallpaper.model.CategoriesData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * App-wide state and helpers: the remote-config values, the loaded categories, the network check,
 * the progress dialog and saving a bitmap into the cache folder.
 */
public class AppSettings {
    public static String attrBase = "";
    public static String football = "";
    /** The category JSON address, attrBase followed by football once remote config is read. */
    public static String apiUrl = "";
    public static String baseUrl = "";
    public static String basePath = "";
    public static String label = "";
    public static ArrayList<CategoriesData> categories = new ArrayList<>();
    public static long lastClickTime = 0L;
    public static boolean appStarted = false;

    private static Dialog progressDialog;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }


    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Shows one non-cancelable spinner over the activity; a spinner already shown is replaced. */
    public static void showProgress(Activity activity) {
        hideProgress();
        if (activity == null || activity.isFinishing()) return;
        progressDialog = new Dialog(activity);
        progressDialog.setContentView(new ProgressBar(activity));
        progressDialog.setCancelable(false);
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progressDialog.show();
    }


    public static void hideProgress() {
        Dialog dialog = progressDialog;
        progressDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * Writes the bitmap into cacheDir/FootballWallpapers/name and returns the file's path, or null
     * when there is no bitmap or the file cannot be written.
     */
    public static String saveImage(Context context, Bitmap bitmap, Bitmap.CompressFormat format, String mimeType, String name) {
        if (context == null || bitmap == null) return null;
        File folder = new File(context.getCacheDir(), "FootballWallpapers");
        if (!folder.isDirectory() && !folder.mkdirs()) return null;
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, 100, out)) return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }
}
