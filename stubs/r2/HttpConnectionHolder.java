// Stand-in for the holder of an open HTTP connection that util.MiscUtils.openConnection returns.
package r2;

import java.net.HttpURLConnection;

public final class HttpConnectionHolder {
    public final HttpURLConnection connection;

    public HttpConnectionHolder(HttpURLConnection connection) {
        this.connection = connection;
    }
}
