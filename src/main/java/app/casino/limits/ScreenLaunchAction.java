/*
 * A Compose restart lambda shared by two composables and chosen by variant. The CasinoGame
 * constructor sets variant 0, and invoke then calls GameLauncher.launchGame; the List constructor
 * sets variant 1, and invoke calls CasinoGamesSections.renderCasinoGames. Fields use wide types
 * and are cast back in invoke, so each branch relies on its constructor having stored the matching
 * types.
 */
package app.casino.limits;

import androidx.lifecycle.ViewModel;

import O.d_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import casino.games.CasinoGamesSections;
import app.casino.launch.GameLauncher;
import casino.model.CasinoGame;
import app.viewmodel.CasinoViewModel;
import app.viewmodel.HomeViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.SearchViewModel2;

import java.util.List;

public final class ScreenLaunchAction implements Function2 {
   // 0 launches a single game, 1 renders a list of games
   public final int variant;
   /**
    * Holds a CasinoGame in variant 0 and a List in variant 1; invoke casts it to the type its
    * branch expects.
    */
   public final Object gameOrList;
   public final boolean showLoading;
   public final Function1 onGameSelected;
   /**
    * Holds a Function0 in variant 0 and a Function1 in variant 1; kotlin.Function is a supertype
    * that covers both.
    */
   public final kotlin.Function onAction;
   /**
    * Declared as Object because the variant 0 constructor stores a CasinoViewModel here, while
    * variant 1 stores an Function1.
    */
   public final Object onDismiss;
   /**
    * Holds a MainViewModel in variant 0 and a SearchViewModel2 in variant 1, and each branch casts
    * it accordingly.
    */
   public final ViewModel viewModel;
   public final HomeViewModel scope;
   public final int flags;

   public ScreenLaunchAction(List games, Function1 onGameSelected, Function1 onAction, Function1 onDismiss, boolean showLoading, SearchViewModel2 searchViewModel, HomeViewModel scope, int flags) {
      super();
      this.variant = 1;
      this.gameOrList = games;
      this.onGameSelected = onGameSelected;
      this.onAction = onAction;
      this.onDismiss = onDismiss;
      this.showLoading = showLoading;
      this.viewModel = searchViewModel;
      this.scope = scope;
      this.flags = flags;
   }

   /**
    * Parameter order differs from the list constructor: here showLoading comes second rather than
    * fifth.
    */
   public ScreenLaunchAction(CasinoGame game, boolean showLoading, Function1 onGameSelected, Function0 onAction, CasinoViewModel onDismiss, MainViewModel mainViewModel, HomeViewModel scope, int flags) {
      super();
      this.variant = 0;
      this.gameOrList = game;
      this.showLoading = showLoading;
      this.onGameSelected = onGameSelected;
      this.onAction = onAction;
      this.onDismiss = onDismiss;
      this.viewModel = mainViewModel;
      this.scope = scope;
      this.flags = flags;
   }

   public final Object invoke(Object obj, Object obj2) {
      switch(this.variant) {
         case 0:
            Composer composer = (Composer) obj;
            ((Number)obj2).intValue();
            // obj2 is read and discarded; the stored flags with bit 0 set go to d_2.O, so a stored
            // 2 becomes 3.
            GameLauncher.launchGame((CasinoGame)this.gameOrList, this.showLoading, this.onGameSelected, (Function0)this.onAction, (CasinoViewModel)this.onDismiss, (MainViewModel)this.viewModel, this.scope, composer, d_2.O(this.flags | 1));
            return kotlin.Unit.INSTANCE;
         // Any variant other than 0 lands here, and since only the two constructors set variant,
         // it is 1 whenever this branch runs.
         default:
            composer = (Composer)obj;
            ((Number)obj2).intValue();
            // Uses the same flags handling as the other branch; onAction and onDismiss are both
            // cast to Function1 in this branch.
            CasinoGamesSections.renderCasinoGames((List)this.gameOrList, this.onGameSelected, (Function1)this.onAction, (Function1)this.onDismiss, this.showLoading, (SearchViewModel2)this.viewModel, this.scope, (Composer)composer, d_2.O(this.flags | 1));
            return kotlin.Unit.INSTANCE;
      }
   }
}
