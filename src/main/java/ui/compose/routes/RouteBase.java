package ui.compose.routes;

/**
 * The casino lobby's event (route) base: each route the lobby sends to the casino activity extends
 * it, and the activity acts on each by its class.
 */
public abstract class RouteBase {
    public RouteBase() {
    }
}
