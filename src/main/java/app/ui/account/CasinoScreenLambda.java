package app.ui.account;

import app.viewmodel.CasinoViewModel;

import O.q_2;

import Ud.A_2;

import ae.a_2;
import ae.l_2;
import ae.p_2;

import be.evvaria.meridianbet.casino.CasinoActivity;
import be.evvaria.meridianbet.core.modelui.SearchCasinoCategoryUI;

import app.text.EventDispatcher;

import app.casino.screen2.SearchBarKt;
import app.casino.screen2.SearchCategoryKt;

import app.casino.ui2.GameComposables;

import app.casino.gamemodal.GameModalComponents;

import game.CasinoGame;

import java.util.ArrayList;

import casino.games.NewGamesSections;

/**
 * One class serving six composable call sites. kind, set by the constructor, decides the target
 * and how primary, secondary and callback are cast, so each constructor's field layout must match
 * its case in invoke.
 */
public final class CasinoScreenLambda implements p_2 {

    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final boolean flag;
    public final Ud.c_2 callback;
    public final int changedBits;

    public CasinoScreenLambda(
                       CasinoActivity activity,
                       CasinoViewModel viewModel,
                       boolean shouldShowLoading,
                       l_2 event,
                       int changed
    ) {
        this.kind = 0;
        this.primary = activity;
        this.secondary = viewModel;
        this.flag = shouldShowLoading;
        this.callback = event;
        this.changedBits = changed;
    }

    /**
     * kind 2: secondary holds onToggleFavourite and callback holds onClick, which is the order
     * FavouriteButton receives them.
     */
    public CasinoScreenLambda(
                       c0.p_2 modifier,
                       boolean isFavourite,
                       a_2 onToggleFavourite,
                       a_2 onClick,
                       int changed) {
        this.kind = 2;
        this.primary = modifier;
        this.flag = isFavourite;
        this.secondary = onToggleFavourite;
        this.callback = onClick;
        this.changedBits = changed;
    }

    /**
     * kind 4: callback (event) is passed before secondary (toggleFavourites), and flag is passed
     * after both.
     */
    public CasinoScreenLambda(
            String query,
            l_2 event,
            a_2 toggleFavourites,
            boolean isEnabled,
            int changed) {
        this.kind = 4;
        this.primary = query;
        this.callback = event;
        this.secondary = toggleFavourites;
        this.flag = isEnabled;
        this.changedBits = changed;
    }

    /**
     * kind 5: callback holds onGameClick and goes before secondary (event) in renderNewGamesRow.
     */
    public CasinoScreenLambda(ArrayList games,
                       l_2 onGameClick,
                       l_2 event,
                       boolean shouldShowLoading,
                       int changed) {
        this.kind = 5;
        this.primary = games;
        this.callback = onGameClick;
        this.secondary = event;
        this.flag = shouldShowLoading;
        this.changedBits = changed;
    }


    /**
     * kind 3: the dispatcher in secondary is passed last, after the callback.
     */
    public CasinoScreenLambda(SearchCasinoCategoryUI category,
                       boolean isExpanded,
                       l_2 event,
                       EventDispatcher dispatcher,
                       int changed) {
        this.kind = 3;
        this.primary = category;
        this.flag = isExpanded;
        this.callback = event;
        this.secondary = dispatcher;
        this.changedBits = changed;

    }


    public CasinoScreenLambda(c0.p_2 modifier,
                       CasinoGame game,
                       boolean isLoading,
                       l_2 event,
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
        // Valid kinds are 0 to 5. Any other value falls to default and is handled as kind 5.
        switch (kind) {
            case 0: {
                q_2 composer = (q_2) p1;
                ((Integer) p2).getClass();
                // Sets bit 0 of the stored flags before passing them on, e.g. 4 becomes 5.
                int changed = O.d_2.O(this.changedBits | 1);
                l_2 callback = (l_2) this.callback;
                CasinoComposablesKt.drawHeaderBar((CasinoActivity) this.primary, (CasinoViewModel) this.secondary, this.flag, callback, composer, changed);
                return A_2.a;
            }
            case 1: {
                q_2 composer = (q_2) p1;
                ((Integer) p2).intValue();
                int changed = O.d_2.O(this.changedBits | 1);
                GameComposables.GameCard((c0.p_2) this.primary, (CasinoGame) this.secondary, this.flag, (l_2) this.callback, composer, changed);
                return A_2.a;
            }
            case 2: {
                q_2 composer = (q_2) p1;
                ((Integer) p2).intValue();
                int changed = O.d_2.O(this.changedBits | 1);
                GameModalComponents.FavouriteButton((c0.p_2) this.primary, this.flag, (a_2) this.secondary, (a_2) this.callback, composer, changed);
                return A_2.a;
            }
            case 3: {
                q_2 composer = (q_2) p1;
                ((Integer) p2).getClass();
                int changed = O.d_2.O(this.changedBits | 1);
                SearchCategoryKt.SearchCategory((SearchCasinoCategoryUI) this.primary, this.flag, (l_2) this.callback, (EventDispatcher) this.secondary, composer, changed);
                return A_2.a;
            }
            case 4: {
                q_2 c = (q_2) p1;
                ((Integer) p2).getClass();
                int changed = O.d_2.O(this.changedBits | 1);
                SearchBarKt.SearchBarWithState((String) this.primary, (l_2) this.callback, (a_2) this.secondary, this.flag, c, changed);
                return A_2.a;
            }
            default: {
                q_2 composer = (q_2) p1;
                ((Integer) p2).getClass();
                int changed = O.d_2.O(this.changedBits | 1);
                l_2 secondary = (l_2) this.secondary;
                NewGamesSections.renderNewGamesRow((ArrayList) this.primary, (l_2) this.callback, secondary, this.flag, composer, changed);
                return A_2.a;
            }
        }
    }
}
