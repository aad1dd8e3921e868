/*
 * Holds a single placeholder host and a route to it, both built once in the static initializer;
 * the route is given an empty list and plain tunnel and layer types.
 */
package http.routing;

import java.util.Collections;

import net.Host;
import route.Route;
import cz.msebera.android.httpclient.conn.routing.RouteInfo;

@Deprecated
public final class DefaultRoute {
   public static final Host defaultHost;
   public static final Route defaultRoute;

   static {
      defaultHost = new Host(0, "127.0.0.255", "no-host");
      defaultRoute = new Route(defaultHost, null, Collections.emptyList(), false, RouteInfo.TunnelType.PLAIN, RouteInfo.LayerType.PLAIN);
   }
}
