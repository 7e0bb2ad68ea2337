package ui.compose.routes;

/** A route carrying the action's data (a page's click: its id and category). */
public final class RouteAction extends RouteBase {
    public final Object data;

    public RouteAction(Object data) {
        this.data = data;
    }
}
