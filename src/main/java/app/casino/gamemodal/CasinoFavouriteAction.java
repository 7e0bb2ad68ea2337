/*
 * Adds a casino game to favourites or removes it when run as a zero-argument callback: mode 0
 * adds, and any other mode removes. Each branch launches a fetch coroutine in the HomeViewModel's
 * viewModelScope on the IO dispatcher, passing the game's id and providerId. It then sets the
 * favourite flag on the CasinoGameUI held in CasinoViewModel's last game state. The launch does
 * not wait, so the flag changes before the fetch coroutine has run, and nothing here resets it if
 * the fetch fails.
 */
package app.casino.gamemodal;

import androidx.lifecycle.ViewModelKt;
import casino.model.CasinoGame;
import app.viewmodel.AddCasinoFavouriteFetch;
import app.viewmodel.CasinoViewModel;
import app.viewmodel.HomeViewModel;
import app.viewmodel.RemoveCasinoFavouriteFetch;
import be.evvaria.meridianbet.core.modelui.CasinoGameUI;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * All four fields are fixed at construction, so repeated invokes repeat the same add or remove for
 * the same game.
 */
public final class CasinoFavouriteAction implements Function0 {
    public final int mode;
    public final HomeViewModel gameViewModel;
    public final CasinoGame gameItem;
    public final CasinoViewModel viewModel;

    public CasinoFavouriteAction(HomeViewModel gameViewModel, CasinoGame gameItem, CasinoViewModel viewModel, int mode) {
        this.mode = mode;
        this.gameViewModel = gameViewModel;
        this.gameItem = gameItem;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                CasinoGame gameItem = this.gameItem;
                HomeViewModel homeViewModel = this.gameViewModel;
                int id = gameItem.id;
                int providerId = gameItem.providerId;
                // The trailing null fills the continuation slot of the coroutine body; launch
                // returns at once and the body runs later on an IO thread.
                BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddCasinoFavouriteFetch(homeViewModel, id, providerId, null));
                CasinoGameUI gameUI = viewModel.getLastGameState().getValue();
                gameUI.setFavourite(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                CasinoGame gameItem = this.gameItem;
                HomeViewModel homeViewModel = this.gameViewModel;
                int id = gameItem.id;
                int providerId = gameItem.providerId;
                // Same path as mode 0, but with the remove fetch and a false flag.
                BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RemoveCasinoFavouriteFetch(homeViewModel, id, providerId, null));
                CasinoGameUI gameUI = viewModel.getLastGameState().getValue();
                gameUI.setFavourite(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
