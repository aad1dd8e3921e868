/*
 * Checks PerRouteLimits lookups, which use a route's own entry or else the current defaultMax, and
 * its rejection of a null route or non-positive default. Also checks the constant limit of 2 and
 * the fixed route DefaultRoute exposes.
 */
package http.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import cz.msebera.android.httpclient.conn.routing.RouteInfo;
import net.Host;
import route.Route;

public class RouteLimitsTest {
   /**
    * Each call builds a new Route. The lookup of 9 works across separate instances, so routes with
    * equal fields compare equal.
    */
   private static Route route(String host) {
      return new Route(new Host(80, host, "http"), null, (List) Collections.emptyList(), false,
            RouteInfo.TunnelType.PLAIN, RouteInfo.LayerType.PLAIN);
   }

   @Test
   public void perRouteLimitOverridesDefaultWhichStaysLive() {
      PerRouteLimits limits = new PerRouteLimits(4);
      limits.limits.put(route("a.test"), 9);
      assertEquals(9, limits.maxForRoute(route("a.test")));
      assertEquals(4, limits.maxForRoute(route("b.test")));
      // Changing the field after construction changes later lookups, so the default is read at
      // lookup time.
      limits.defaultMax = 6;
      assertEquals(6, limits.maxForRoute(route("b.test")));
   }

   @Test(expected = IllegalArgumentException.class)
   public void perRouteLimitsRejectNullRoute() {
      new PerRouteLimits(4).maxForRoute(null);
   }

   @Test(expected = IllegalArgumentException.class)
   public void perRouteLimitsRejectNonPositiveDefault() {
      new PerRouteLimits(0);
   }

   @Test
   public void constantLimitAndDefaultRoute() {
      assertEquals(2, RouteLimits.defaultLimit.maxForRoute(route("a.test")));
      // The fixed route has a no-host scheme, port 0, a single hop and no security.
      assertEquals("no-host://127.0.0.255:0",
            DefaultRoute.defaultRoute.httpRoute.getTargetHost().toURI());
      assertEquals(1, DefaultRoute.defaultRoute.httpRoute.getHopCount());
      assertFalse(DefaultRoute.defaultRoute.httpRoute.isSecure());
   }
}
