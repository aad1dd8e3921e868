package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Remote Config, a server's client: fetches a JSON object of string values
 * over HTTP from the address in the system property "remoteconfig.url" (by default the stand-in
 * backend on this machine, port "backend.port" or 8089) and activates it.
 */
public final class RemoteConfig {
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    volatile RemoteConfigSettings settings = new RemoteConfigSettings(new RemoteConfigSettings.RemoteConfigSettingsBuilder());
    private volatile String url;
    private volatile String fetchedFrom;
    private volatile long fetchedAt;
    private volatile Map<String, String> activeStrings = Collections.emptyMap();
    private volatile Map<String, RemoteConfigValue> active = Collections.emptyMap();

    /** Resolves the fetch address from its setting. */
    public void prepare() {
        url = System.getProperty("remoteconfig.url",
                "http://127.0.0.1:" + System.getProperty("backend.port", "8089") + "/remote_config.json");
    }

    /**
     * Fetches on the executor unless the same address was fetched within the minimum interval, then
     * activates what was fetched. The task's result tells whether the active values changed; a
     * failed fetch fails the task and keeps the active values.
     */
    public Task<Boolean> fetchAndActivate() {
        final String from = url;
        return Tasks.call(executor, () -> {
            long now = System.currentTimeMillis();
            if (from.equals(fetchedFrom) && now - fetchedAt < settings.minimumFetchInterval * 1000L) {
                return false;
            }
            JSONObject json = new JSONObject(download(from));
            Map<String, String> strings = new HashMap<>();
            Map<String, RemoteConfigValue> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                strings.put(key, json.getString(key));
                values.put(key, new RemoteConfigValue(json.getString(key)));
            }
            boolean differs = !strings.equals(activeStrings);
            activeStrings = strings;
            active = Collections.unmodifiableMap(values);
            fetchedFrom = from;
            fetchedAt = now;
            return differs;
        });
    }

    public Map<String, RemoteConfigValue> getAll() {
        return active;
    }

    private static String download(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + address);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
