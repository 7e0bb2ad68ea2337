package ui.compose.routes;

public final class RouteList extends RouteBase {
    /**
     * Stateless route with one shared instance. Use INSTANCE rather than constructing.
     */
    public static final RouteList INSTANCE = new RouteList();
}
