package app.casino.limits;

import androidx.lifecycle.ViewModel;

import O.d_2;
import O.q_2;

import Ud.A_2;

import ae.a_2;
import ae.l_2;
import ae.p_2;

import casino.games.CasinoGamesSections;
import app.casino.launch.GameLauncher;
import app.casino.model.CasinoGame;
import app.viewmodel.CasinoViewModel;
import app.viewmodel.HomeViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.SearchViewModel2;

import java.util.List;

/**
 * Two call shapes share this class. The constructor that ran fixes variant, and variant decides
 * how the untyped fields are cast back in invoke.
 */
public final class ScreenLaunchAction implements p_2 {
   // 0 launches a single game, 1 renders a list of games
   public final int variant;
   /**
    * Holds a CasinoGame when variant is 0 and a List when variant is 1. The cast in invoke fails
    * if these disagree.
    */
   public final Object gameOrList;
   public final boolean showLoading;
   public final l_2 onGameSelected;
   public final Ud.c_2 onAction;
   /**
    * Declared as Object because the variant 0 constructor stores a CasinoViewModel here, while
    * variant 1 stores an l_2.
    */
   public final Object onDismiss;
   public final ViewModel viewModel;
   public final HomeViewModel scope;
   public final int flags;

   public ScreenLaunchAction(List games, l_2 onGameSelected, l_2 onAction, l_2 onDismiss, boolean showLoading, SearchViewModel2 searchViewModel, HomeViewModel scope, int flags) {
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

   public ScreenLaunchAction(CasinoGame game, boolean showLoading, l_2 onGameSelected, a_2 onAction, CasinoViewModel onDismiss, MainViewModel mainViewModel, HomeViewModel scope, int flags) {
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
      // Any variant other than 0 takes the list path. Both paths set the lowest bit of flags and
      // ignore the numeric value of the second argument.
      switch(this.variant) {
         case 0:
            q_2 composer = (q_2) obj;
            ((Number)obj2).intValue();
            GameLauncher.launchGame((CasinoGame)this.gameOrList, this.showLoading, this.onGameSelected, (a_2)this.onAction, (CasinoViewModel)this.onDismiss, (MainViewModel)this.viewModel, this.scope, composer, d_2.O(this.flags | 1));
            return A_2.a;
         default:
            composer = (q_2)obj;
            ((Number)obj2).intValue();
            CasinoGamesSections.renderCasinoGames((List)this.gameOrList, this.onGameSelected, (l_2)this.onAction, (l_2)this.onDismiss, this.showLoading, (SearchViewModel2)this.viewModel, this.scope, (q_2)composer, d_2.O(this.flags | 1));
            return A_2.a;
      }
   }
}
