/*
 * Stateless route, reused everywhere through its single shared INSTANCE.
 */
package ui.compose.routes;

public final class RouteLoading extends RouteBase {
    public static final RouteLoading INSTANCE = new RouteLoading();
}
