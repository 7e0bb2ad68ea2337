/*
 * Stateless route, reused everywhere through its single shared INSTANCE.
 */
package ui.compose.routes;

public final class RouteDefault extends RouteBase {
    public static final RouteDefault INSTANCE = new RouteDefault();
}
