/*
 * Stateless route, reused everywhere through its single shared INSTANCE.
 */
package ui.compose.routes;

public final class RouteHome extends RouteBase {
    public static final RouteHome INSTANCE = new RouteHome();
}
