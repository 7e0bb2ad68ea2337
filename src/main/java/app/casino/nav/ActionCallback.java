/*
 * A zero-argument callback that sends one fixed route to the stored navigation callback, picked by
 * the integer kind given at construction, and then returns the unit value.
 */
package app.casino.nav;

import app.coroutine.result.UnitValue;
import functions.Callback0;
import callbacks.EventCallback;

import ui.compose.routes.RouteDefault;
import ui.compose.routes.RouteDetail;
import ui.compose.routes.RouteHome;

public final class ActionCallback implements Callback0 {
    public final EventCallback navigate;
    public final int kind;

    public ActionCallback(final EventCallback navigate, final int kind) {
        this.kind = kind;
        this.navigate = navigate;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                RouteDefault routeDefault = RouteDefault.INSTANCE;
                this.navigate.invoke(routeDefault);
                return UnitValue.instance;
            case 1:
                RouteDetail routeDetail = RouteDetail.INSTANCE;
                this.navigate.invoke(routeDetail);
                return UnitValue.instance;
            // Every kind other than 0 or 1, negatives included, navigates to RouteHome.
            default:
                this.navigate.invoke(RouteHome.INSTANCE);
                return UnitValue.instance;
        }
    }
}
