/*
 * Wraps five casino composables as Function2 bodies that the composer can call again to redraw one
 * element with the same captured arguments: a header bar, a game card, a favourite button, a
 * search bar and a new-games row. Each constructor puts its arguments in the shared primary,
 * secondary, flag and callback slots, and invoke casts them back for its target. Every call passes
 * changedBits with bit 0 set.
 */
package app.ui.account;

import app.viewmodel.CasinoViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import be.evvaria.meridianbet.casino.CasinoActivity;
import be.evvaria.meridianbet.core.modelui.SearchCasinoCategoryUI;

import app.text.EventDispatcher;

import app.casino.screen2.SearchBarKt;

import app.casino.ui2.GameComposables;

import app.casino.gamemodal.GameModalComponents;

import casino.model.CasinoGame;

import java.util.ArrayList;

import casino.games.NewGamesSectionsKt;

/**
 * One class serving five composable call sites (kind 3 is in CasinoScreenLambdaGraphRoles.java).
 * kind, set by the constructor, decides the target and how primary, secondary and callback are
 * cast, so each constructor's field layout must match its case in invoke.
 */
public final class CasinoScreenLambda implements Function2 {

    public final int kind;
    /**
     * Holds the activity for kind 0, the Modifier for kinds 1 and 2, the query string for kind 4
     * and the game list for kind 5.
     */
    public final Object primary;
    /**
     * Holds the view model for kind 0, the CasinoGame for kind 1, the toggle action for kinds 2
     * and 4, and the event handler for kind 5.
     */
    public final Object secondary;
    /**
     * Loading state for kinds 0, 1 and 5, favourite state for kind 2, and enabled state for kind
     * 4.
     */
    public final boolean flag;
    /**
     * Typed as kotlin.Function so one slot can hold the Function1 handlers of kinds 0, 1, 4 and 5
     * and the Function0 click action of kind 2.
     */
    public final kotlin.Function callback;
    public final int changedBits;

    public CasinoScreenLambda(
                       CasinoActivity activity,
                       CasinoViewModel viewModel,
                       boolean shouldShowLoading,
                       Function1 event,
                       int changed
    ) {
        this.kind = 0;
        this.primary = activity;
        this.secondary = viewModel;
        this.flag = shouldShowLoading;
        this.callback = event;
        this.changedBits = changed;
    }

    public CasinoScreenLambda(
                       androidx.compose.ui.Modifier modifier,
                       boolean isFavourite,
                       Function0 onToggleFavourite,
                       Function0 onClick,
                       int changed) {
        this.kind = 2;
        this.primary = modifier;
        this.flag = isFavourite;
        // For kind 2 the toggle action goes to secondary and the click action to callback, the
        // order in which FavouriteButton receives them.
        this.secondary = onToggleFavourite;
        this.callback = onClick;
        this.changedBits = changed;
    }

    public CasinoScreenLambda(
            String query,
            Function1 event,
            Function0 toggleFavourites,
            boolean isEnabled,
            int changed) {
        this.kind = 4;
        this.primary = query;
        this.callback = event;
        this.secondary = toggleFavourites;
        this.flag = isEnabled;
        this.changedBits = changed;
    }

    public CasinoScreenLambda(ArrayList games,
                       Function1 onGameClick,
                       Function1 event,
                       boolean shouldShowLoading,
                       int changed) {
        this.kind = 5;
        this.primary = games;
        // For kind 5 callback holds the game click handler and secondary the event handler, and
        // renderNewGamesRow takes them in that order.
        this.callback = onGameClick;
        this.secondary = event;
        this.flag = shouldShowLoading;
        this.changedBits = changed;
    }


    public CasinoScreenLambda(androidx.compose.ui.Modifier modifier,
                       CasinoGame game,
                       boolean isLoading,
                       Function1 event,
                       int changed) {
        this.kind = 1;
        this.primary = modifier;
        this.secondary = game;
        this.flag = isLoading;
        this.callback = event;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Valid kinds are 0, 1, 2, 4 and 5. Any other value falls to default and is handled as
        // kind 5.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = O.d_2.O(this.changedBits | 1);
                Function1 callback = (Function1) this.callback;
                CasinoComposablesKt.drawHeaderBar((CasinoActivity) this.primary, (CasinoViewModel) this.secondary, this.flag, callback, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Kinds 1 and 2 unbox the second argument with intValue instead of calling
                // getClass; either way a null or non-Integer argument throws, and its value is not
                // used.
                int changed = O.d_2.O(this.changedBits | 1);
                GameComposables.GameCard((androidx.compose.ui.Modifier) this.primary, (CasinoGame) this.secondary, this.flag, (Function1) this.callback, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = O.d_2.O(this.changedBits | 1);
                GameModalComponents.FavouriteButton((androidx.compose.ui.Modifier) this.primary, this.flag, (Function0) this.secondary, (Function0) this.callback, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Composer c = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = O.d_2.O(this.changedBits | 1);
                // The argument order is query, event handler, toggle action, then flag, which
                // differs from the constructor's field order.
                SearchBarKt.SearchBarWithState((String) this.primary, (Function1) this.callback, (Function0) this.secondary, this.flag, c, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = O.d_2.O(this.changedBits | 1);
                Function1 secondary = (Function1) this.secondary;
                NewGamesSectionsKt.renderNewGamesRow((ArrayList) this.primary, (Function1) this.callback, secondary, this.flag, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
