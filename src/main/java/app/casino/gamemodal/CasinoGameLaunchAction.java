/*
 * Turns a tap on a casino game into a launch route, or rotates a random pick, depending on mode.
 * Modes 0 to 2 build a GameLaunchEvent from the game's name, id, providerId and alternative launch
 * type, the view model's tab index and a caller-supplied Integer. They wrap that event in a route
 * and pass the route to the onEvent callback. Any other mode updates Compose state and starts a
 * coroutine instead.
 */
package app.casino.gamemodal;

import casino.model.CasinoGame;
import casino.model.GameLaunchEvent;
import app.viewmodel.CasinoViewModel;
import casino.games.CasinoGamesSections;
import casino.games.HideAfterDelayJob;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import routes.RouteLaunchGame;
import routes.RouteLaunchGameAlternate;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CasinoGameLaunchAction implements Function0 {
    /**
     * Mode selects the branch in invoke: 0, 1 and 2 launch a game, and every other value runs the
     * random-pick branch.
     */
    public final int mode;
    /**
     * The four Object fields change meaning with mode. In modes 0 to 2 they are the event
     * callback, the CasinoGame, an Integer passed into the event and the CasinoViewModel.
     * Otherwise they are the index MutableState, the pool List, the visibility MutableState and a
     * CoroutineScope.
     */
    public final Object onEvent;
    public final Object gameItem;
    public final Object favouriteCount;
    public final Object viewModel;

    public CasinoGameLaunchAction(Object onEvent, Object gameItem, Object favouriteCount, Object viewModel, int mode) {
        this.mode = mode;
        this.onEvent = onEvent;
        this.gameItem = gameItem;
        this.favouriteCount = favouriteCount;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unitValue;
        switch (mode) {
            case 0: {
                CasinoGame gameItem = (CasinoGame) this.gameItem;
                String name = gameItem.name;
                // A missing game name becomes an empty string, so the event does not carry a null
                // name.
                if (name == null) name = "";

                CasinoViewModel viewModel = (CasinoViewModel) this.viewModel;
                int tabIndex = viewModel.getTabIndex();
                boolean showFavTab = false;
                // The tab index goes into the event only when it is not -1 and the game has no
                // alternative launch type. For example, tab 3 with no alternative type gives 3,
                // while tab 3 with an alternative type, or tab -1, gives null.
                if (tabIndex != -1) {
                    if (gameItem.alternativeLaunchType == null) {
                        showFavTab = true;
                    }
                }
                Integer tab2 = showFavTab ? Integer.valueOf(viewModel.getTabIndex()) : null;

                String alt = gameItem.alternativeLaunchType;
                Integer type = (Integer) this.favouriteCount;
                int gameId = gameItem.id;
                int providerId = gameItem.providerId;
                // Mode 0 tags the launch REAL and STANDARD and routes it through RouteLaunchGame;
                // the callback receives the route object, not the bare event.
                GameLaunchEvent event = new GameLaunchEvent(name, gameId, providerId, "REAL", type, tab2, alt, "STANDARD");
                RouteLaunchGame action = new RouteLaunchGame(event);
                Function1 onEvent = (Function1) this.onEvent;
                onEvent.invoke(action);
                unitValue = Unit.INSTANCE;
                return unitValue;
            }
            case 1: {
                CasinoGame gameItem = (CasinoGame) this.gameItem;
                String name = gameItem.name;
                if (name == null) name = "";

                CasinoViewModel viewModel = (CasinoViewModel) this.viewModel;
                int tabIndex = viewModel.getTabIndex();
                boolean showFavTab = false;
                if (tabIndex != -1) {
                    if (gameItem.alternativeLaunchType == null) {
                        showFavTab = true;
                    }
                }
                Integer tab2 = showFavTab ? Integer.valueOf(viewModel.getTabIndex()) : null;

                String alt = gameItem.alternativeLaunchType;
                Integer type = (Integer) this.favouriteCount;
                int gameId = gameItem.id;
                int providerId = gameItem.providerId;
                // Same inputs as mode 0, but the last tag is CASINO_PROMO and the route is
                // RouteLaunchGameAlternate, so the receiver can tell the two apart by route type.
                GameLaunchEvent event = new GameLaunchEvent(name, gameId, providerId, "REAL", type, tab2, alt, "CASINO_PROMO");
                RouteLaunchGameAlternate action = new RouteLaunchGameAlternate(event);
                Function1 onEvent = (Function1) this.onEvent;
                onEvent.invoke(action);
                unitValue = Unit.INSTANCE;
                return unitValue;
            }
            case 2: {
                CasinoGame gameItem = (CasinoGame) this.gameItem;
                String name = gameItem.name;
                if (name == null) name = "";

                CasinoViewModel viewModel = (CasinoViewModel) this.viewModel;
                int tabIndex = viewModel.getTabIndex();
                boolean showFavTab = false;
                if (tabIndex != -1) {
                    if (gameItem.alternativeLaunchType == null) {
                        showFavTab = true;
                    }
                }
                Integer tab2 = showFavTab ? Integer.valueOf(viewModel.getTabIndex()) : null;

                String alt = gameItem.alternativeLaunchType;
                int gameId = gameItem.id;
                int providerId = gameItem.providerId;
                Integer type = (Integer) this.favouriteCount;
                // Mode 2 sends "FUN" with no wallet category.
                GameLaunchEvent event = new GameLaunchEvent(name, gameId, providerId, "FUN", type, tab2, alt, null);
                RouteLaunchGame action = new RouteLaunchGame(event);
                Function1 onEvent = (Function1) this.onEvent;
                onEvent.invoke(action);
                unitValue = Unit.INSTANCE;
                return unitValue;
            }
            default: {
                androidx.compose.runtime.MutableState stateValue = (androidx.compose.runtime.MutableState) this.onEvent;
                List pool = (List) this.gameItem;
                int current = ((Number) stateValue.getValue()).intValue();
                // The current index and the whole pool go to pickRandomIndex, and its result
                // replaces the index state.
                stateValue.setValue(CasinoGamesSections.pickRandomIndex(current, pool));

                androidx.compose.runtime.MutableState visibleState = (androidx.compose.runtime.MutableState) this.favouriteCount;
                // Visibility is set to true before the job is launched, and the job receives this
                // same state object.
                visibleState.setValue(Boolean.TRUE);

                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.viewModel;
                HideAfterDelayJob hideAfterDelayJob = new HideAfterDelayJob(visibleState, null);
                // EmptyCoroutineContext adds nothing, so the job runs with the scope's own context
                // and is cancelled along with that scope.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideAfterDelayJob);
                unitValue = Unit.INSTANCE;
                return unitValue;
            }
        }
    }
}
