/*
 * Stateless route, reused everywhere through its single shared INSTANCE.
 */
package ui.compose.routes;

public final class RouteEmpty extends RouteBase {
    public static final RouteEmpty INSTANCE = new RouteEmpty();
}
