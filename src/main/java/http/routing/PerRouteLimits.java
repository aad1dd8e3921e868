/*
 * Answers a maximum per route by looking it up in a concurrent map, falling back to a shared
 * default when the route has no entry.
 */
package http.routing;

import cz.msebera.android.httpclient.util.Args;

import java.util.concurrent.ConcurrentHashMap;

import route.Route;

@Deprecated
public final class PerRouteLimits implements RouteLimitStrategy {
   public final ConcurrentHashMap<Route, Integer> limits = new ConcurrentHashMap<Route, Integer>();
   public volatile int defaultMax;

   public PerRouteLimits(int defaultMax) {
      super();
      // Zero or a negative default is rejected at construction.
      Args.positive(defaultMax, "Default max per route");
      this.defaultMax = defaultMax;
   }

   @Override
   public final int maxForRoute(Route route) {
      // Checked first because ConcurrentHashMap.get throws on a null key.
      Args.notNull(route, "HTTP route");
      Integer max = limits.get(route);
      // Example: with defaultMax 5 and an entry of 10 for route A, A gets 10 and any other route
      // gets 5.
      return max != null ? max : defaultMax;
   }

   @Override
   public final String toString() {
      return limits.toString();
   }
}
