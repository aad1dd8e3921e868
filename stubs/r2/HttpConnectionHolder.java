// Stand-in for the holder of an open HTTP connection that util.MiscUtils.openConnection2 returns.
package r2;

import java.net.HttpURLConnection;

public final class a_2 {
    public final HttpURLConnection a;

    public a_2(HttpURLConnection connection) {
        this.a = connection;
    }
}
