/*
 * Stateless route, reused everywhere through its single shared INSTANCE.
 */
package ui.compose.routes;

public final class RouteSettings extends RouteBase {
    public static final RouteSettings INSTANCE = new RouteSettings();
}
