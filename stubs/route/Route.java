// Stand-in for HttpClient's HttpRoute constructor that takes a proxy list (private in the served
// library), as http.routing uses it: it builds the real HttpRoute, and routes compare by it.
package route;

import java.net.InetAddress;
import java.util.List;

import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.conn.routing.HttpRoute;
import cz.msebera.android.httpclient.conn.routing.RouteInfo;
import net.Host;

public final class Route {
   public final HttpRoute httpRoute;

   public Route(Host target, InetAddress local, List<Host> proxies, boolean secure,
         RouteInfo.TunnelType tunnelled, RouteInfo.LayerType layered) {
      HttpHost[] proxyHosts = new HttpHost[proxies.size()];
      for (int i = 0; i < proxyHosts.length; i++) {
         proxyHosts[i] = proxies.get(i).httpHost;
      }
      httpRoute = new HttpRoute(target.httpHost, local, proxyHosts, secure, tunnelled, layered);
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof Route && httpRoute.equals(((Route) o).httpRoute);
   }

   @Override
   public int hashCode() {
      return httpRoute.hashCode();
   }

   @Override
   public String toString() {
      return httpRoute.toString();
   }
}
