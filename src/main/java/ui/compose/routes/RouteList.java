package ui.compose.routes;

public final class RouteList extends RouteBase {
    /**
     * The shared instance opens no menu item; a route to an item is built with its id.
     */
    public static final RouteList INSTANCE = new RouteList(0);

    /** The left-menu item the route opens in the main screen (0: none). */
    public final int menuItemId;

    public RouteList(int menuItemId) {
        this.menuItemId = menuItemId;
    }
}
