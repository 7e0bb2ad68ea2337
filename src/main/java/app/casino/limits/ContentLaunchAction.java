/*
 * Captures every argument of a CasinoScreen call so that Compose can re-run it as a Function2
 * taking a composer and an int. invoke ignores that int and passes the stored flag words instead,
 * each routed through d_2.O, with bit 0 forced on in the first.
 */
package app.casino.limits;

import androidx.compose.runtime.MutableState;
import O.d_2;
import androidx.compose.runtime.Composer;

import Q2.s_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import casino.model.CasinoGame;
import app.casino.ui.CasinoLoadLambda;
import casino.ui2.CasinoScreenKt;
import androidx.compose.foundation.ScrollState;
import app.viewmodel.CasinoViewModel;
import app.viewmodel.NavigationViewModel;

import be.evvaria.meridianbet.casino.CasinoActivity;

import java.util.List;

public final class ContentLaunchAction implements Function2 {
   public final CasinoActivity activity;
   public final CasinoGame gameInfo;
   public final String title;
   public final boolean isFavourite;
   public final ScrollState settings;
   public final List sections;
   public final Function0 onClick;
   public final Function1 onRefresh;
   public final Function0 onClose;
   public final CasinoLoadLambda state;
   public final MutableState navigation;
   public final s_2 args;
   public final CasinoViewModel scope;
   public final NavigationViewModel options;
   /**
    * Change bits from the original call; at invoke time bit 0 is ORed in, so for example a stored
    * 6 becomes 7 before d_2.O.
    */
   public final int flags;
   /**
    * Passed to d_2.O as stored, without the bit 0 change applied to flags.
    */
   public final int flags2;

   /**
    * Stores each argument unchanged. The order mirrors CasinoScreen's parameters, except for the
    * composer, which only arrives when invoke runs.
    */
   public ContentLaunchAction(CasinoActivity activity, CasinoGame gameInfo, String title, boolean isFavourite, ScrollState settings, List sections, Function0 onClick, Function1 onRefresh, Function0 onClose, CasinoLoadLambda state, MutableState navigation, s_2 args, CasinoViewModel scope, NavigationViewModel options, int flags, int flags2) {
      super();
      this.activity = activity;
      this.gameInfo = gameInfo;
      this.title = title;
      this.isFavourite = isFavourite;
      this.settings = settings;
      this.sections = sections;
      this.onClick = onClick;
      this.onRefresh = onRefresh;
      this.onClose = onClose;
      this.state = state;
      this.navigation = navigation;
      this.args = args;
      this.scope = scope;
      this.options = options;
      this.flags = flags;
      this.flags2 = flags2;
   }

   public final Object invoke(Object obj, Object obj2) {
      // obj is the Composer to draw into; obj2 is read as a Number, but its value is discarded in
      // favour of the stored flags.
      Composer composer = (Composer)obj;
      ((Number)obj2).intValue();
      // Argument order must match CasinoScreen's parameter list exactly. onClick and onClose are
      // both Function0, so swapping them would still compile.
      CasinoScreenKt.CasinoScreen(this.activity, this.gameInfo, this.title, this.isFavourite, this.settings, this.sections, this.onClick, this.onRefresh, this.onClose, this.state, this.navigation, this.args, this.scope, this.options, composer, d_2.O(this.flags | 1), d_2.O(this.flags2));
      // The Function2 contract needs an object result, so Unit is returned once the screen call
      // completes.
      return kotlin.Unit.INSTANCE;
   }
}
