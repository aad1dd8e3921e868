package http.routing;

import androidx.activity.p_2;

import java.util.concurrent.ConcurrentHashMap;

import route.Route;

@Deprecated
public final class PerRouteLimits implements RouteLimitStrategy {
   /**
    * Per-route overrides; a route with no entry here uses defaultMax.
    */
   public final ConcurrentHashMap<Route, Integer> limits = new ConcurrentHashMap<Route, Integer>();
   public volatile int defaultMax;

   public PerRouteLimits(int defaultMax) {
      super();
      p_2.k("Default max per route", defaultMax);
      this.defaultMax = defaultMax;
   }

   @Override
   public final int maxForRoute(Route route) {
      p_2.j("HTTP route", route);
      // A missing entry falls back to defaultMax. Because the field is volatile, each call reads
      // its latest value.
      Integer max = limits.get(route);
      return max != null ? max : defaultMax;
   }

   @Override
   public final String toString() {
      return limits.toString();
   }
}
