/*
 * No-argument action that sends a route or a game id to the captured callback, choosing the target
 * by kind. Kinds 3 and 5 both send the settings route. Kind 4 sends two values in order, a
 * category and then its detail, both for "CASINO". Any kind below 0 or above 5 sends a GameId of
 * 1. Every path returns Unit.
 */
package app.ui.account;

import ui.compose.routes.RouteAbout;
import ui.compose.routes.RouteCategory;
import ui.compose.routes.RouteCategoryDetail;
import ui.compose.routes.RouteError;
import ui.compose.routes.RouteLoading;
import ui.compose.routes.RouteSettings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import casino.model.GameId;

public final class CasinoActionLambda implements Function0 {

    public final int kind;
    public final Function1 callback;

    public CasinoActionLambda(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                RouteError errorRoute = RouteError.INSTANCE;
                callback.invoke(errorRoute);
                break;
            case 1:
                RouteLoading loadingRoute = RouteLoading.INSTANCE;
                callback.invoke(loadingRoute);
                break;
            case 2:
                RouteAbout aboutRoute = RouteAbout.INSTANCE;
                callback.invoke(aboutRoute);
                break;
            case 3:
                RouteSettings settingsRoute = RouteSettings.INSTANCE;
                callback.invoke(settingsRoute);
                break;
            case 4:
                // The callback runs twice here, so the receiver always gets the category route
                // before the detail route; swapping the calls changes that order.
                RouteCategory category = new RouteCategory("CASINO");
                callback.invoke(category);
                RouteCategoryDetail categoryDetail = new RouteCategoryDetail("CASINO");
                callback.invoke(categoryDetail);
                break;
            case 5:
                RouteSettings route = RouteSettings.INSTANCE;
                callback.invoke(route);
                break;
            default:
                GameId gameId = new GameId(1);
                callback.invoke(gameId);
                break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
