/*
 * Captures every argument of a CasinoScreenKt.CasinoScreen call so that the same call can be
 * replayed later with a new composer. invoke casts its first argument to a Composer and checks the
 * second, then forwards all the captured values in their original order. The stored change bits
 * are passed with their lowest bit set, and the default bits are passed unchanged; both go through
 * ComposerKt.updateChangedFlags. The call always returns the unit value.
 */
package app.casino.nav;

import app.casino.ui.ScreenHandle;
import app.coroutine.result.UnitValue;
import functions.Callback2;
import callbacks.EventCallback;
import app.image.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.ScrollState;
import app.viewmodel.NavigationViewModel;
import app.viewmodel.NotificationViewModel;
import app.viewmodel.SearchViewModel2;

import be.evvaria.meridianbet.casino.CasinoActivity;

public final class CasinoScreenComposable implements Callback2 {
    public final Integer count;
    public final int defaultBits;
    public final String title;
    public final boolean flag;
    public final NavigationViewModel config;
    public final NotificationViewModel theme;
    public final ScrollState state;
    public final SearchViewModel2 style;
    public final ScreenHandle navigator;
    public final CasinoActivity activity;
    public final EventCallback onAction;
    /**
     * These are the change flags from the original call, and invoke ORs 1 into them before passing
     * them on.
     */
    public final int changedBits;

    public CasinoScreenComposable(CasinoActivity activity,
                                  boolean flag,
                                  String title,
                                  EventCallback onAction,
                                  ScrollState state,
                                  Integer count,
                                  ScreenHandle navigator,
                                  NavigationViewModel config,
                                  NotificationViewModel theme,
                                  SearchViewModel2 style,
                                  int changedBits,
                                  int defaultBits) {
        this.activity = activity;
        this.flag = flag;
        this.title = title;
        this.onAction = onAction;
        this.state = state;
        this.count = count;
        this.navigator = navigator;
        this.config = config;
        this.theme = theme;
        this.style = style;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second argument must be an Integer, or the cast throws ClassCastException; if it is
        // null, the cast passes but getClass throws NullPointerException.
        changedArg = (Integer) changedArg;
        changedArg.getClass();
        int defaultBits = this.defaultBits;
        NotificationViewModel theme = this.theme;
        SearchViewModel2 style = this.style;
        CasinoScreenKt.CasinoScreen(
            this.activity,
            this.flag,
            this.title,
            this.onAction,
            this.state,
            this.count,
            this.navigator,
            this.config,
            theme,
            style,
            composer,
            ComposerKt.updateChangedFlags(this.changedBits | 1),
            ComposerKt.updateChangedFlags(defaultBits)
        );
        return UnitValue.instance;
    }
}
