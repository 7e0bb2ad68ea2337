/*
 * Stateless route, reused everywhere through its single shared INSTANCE.
 */
package ui.compose.routes;

public final class RouteAbout extends RouteBase {
    public static final RouteAbout INSTANCE = new RouteAbout();
}
