/*
 * Adds or removes a casino game from favourites when invoked. Mode 0 adds and any other mode
 * removes. Each path launches the matching fetch coroutine in the HomeViewModel's scope on the IO
 * dispatcher, then at once sets the favourite flag on the CasinoViewModel's game, without waiting
 * for the request to finish.
 */
package app.casino.limits;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.viewmodel.AddCasinoFavouriteFetch;
import app.viewmodel.CasinoViewModel;
import app.viewmodel.HomeViewModel;
import app.viewmodel.RemoveCasinoFavouriteFetch;

import be.evvaria.meridianbet.core.modelui.CasinoGameUI;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FavouriteToggleAction implements Function0 {
   /**
    * Only 0 selects adding; every other value, not only 1, falls through to removal.
    */
   public final int mode;
   public final HomeViewModel viewModel;
   public final CasinoGameUI gameUi;
   public final CasinoViewModel provider;

   public FavouriteToggleAction(HomeViewModel viewModel, CasinoGameUI gameUi, CasinoViewModel provider, int mode) {
      this.mode = mode;
      this.viewModel = viewModel;
      this.gameUi = gameUi;
      this.provider = provider;
   }

   public final Object invoke() {
      switch(this.mode){
         case 0:
            // Both ids come from the CasinoGameUI captured at construction, not from the game
            // currently held by provider.
            int id = this.gameUi.getId();
            int providerId = this.gameUi.getCasinoProviderId();
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddCasinoFavouriteFetch(this.viewModel, id, providerId, null));
            // Runs as soon as launch returns, before the background request has finished, and
            // nothing here reverts the flag if that request fails.
            provider.getGame().setFavourite(true);
            return kotlin.Unit.INSTANCE;
         default:
            id = this.gameUi.getId();
            providerId = this.gameUi.getCasinoProviderId();
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RemoveCasinoFavouriteFetch(this.viewModel, id, providerId, null));
            provider.getGame().setFavourite(false);
            return kotlin.Unit.INSTANCE;

      }
   }
}
