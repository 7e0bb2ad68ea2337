/*
 * Stateless route, reused everywhere through its single shared INSTANCE.
 */
package ui.compose.routes;

public final class RouteError extends RouteBase {
    public static final RouteError INSTANCE = new RouteError();
}
