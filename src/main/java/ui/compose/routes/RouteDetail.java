/*
 * Stateless route, reused everywhere through its single shared INSTANCE.
 */
package ui.compose.routes;

public final class RouteDetail extends RouteBase {
    public static final RouteDetail INSTANCE = new RouteDetail();
}
