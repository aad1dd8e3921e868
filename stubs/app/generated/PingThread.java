// Stand-in for the ad SDK's ping thread: sends one GET to the given URL off the calling thread.
package app.generated;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class PingThread extends Thread {
    private final String url;

    public PingThread(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            Log.d("Ping", url + " -> " + connection.getResponseCode());
            connection.disconnect();
        } catch (IOException | RuntimeException e) {
            Log.w("Ping", "Ping failed: " + url, e);
        }
    }
}
