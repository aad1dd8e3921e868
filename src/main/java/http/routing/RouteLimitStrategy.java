/*
 * Declares one lookup giving the maximum allowed for a route.
 */
package http.routing;

import route.Route;

@Deprecated
public interface RouteLimitStrategy {
   int maxForRoute(Route route);
}
