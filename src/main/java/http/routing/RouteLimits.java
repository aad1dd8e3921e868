/*
 * Exposes one shared strategy that answers 2 for every route, ignoring its argument, so null is
 * accepted too.
 */
package http.routing;

import route.Route;

@Deprecated
public final class RouteLimits {
   public static final ConstantRouteLimit defaultLimit = new ConstantRouteLimit();

   static final class ConstantRouteLimit implements RouteLimitStrategy {
      @Override
      public final int maxForRoute(Route route) {
         return 2;
      }
   }
}
