/*
 * Wraps one call to CasinoPageScreenKt.CasinoContent as a two-argument function, so the call can
 * be made later with a Composer and an Integer. The constructor captures the activity, the state
 * holder, the callbacks, the view models and a flag word. invoke casts its first argument to a
 * Composer, derives the changed value from the stored flags and passes everything through,
 * returning Unit.
 */
package casino.sections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import be.evvaria.meridianbet.casino.CasinoActivity;
import viewmodel.CasinoViewModel;
import app.viewmodel.NavigationViewModel;

public final class CasinoScreenContent implements Function2 {
    /**
     * Chooses the branch in invoke, but the default branch and case 0 make the same call, so every
     * value gives the same result.
     */
    public final int mode;
    public final CasinoActivity activity;
    public final androidx.compose.runtime.MutableState theme;
    public final kotlin.jvm.functions.Function1 onAction;
    public final app.casino.ui.CasinoInitLambda state;
    public final app.casino.ui.CasinoLoadLambda filter;
    public final CasinoViewModel navigation;
    public final kotlin.jvm.functions.Function0 onBack;
    public final Q2.s_2 pageState;
    public final NavigationViewModel repository;
    public final int flags;

    /**
     * The next-to-last argument i is stored in flags and the last one in mode, so callers must
     * keep that order.
     */
    public CasinoScreenContent(CasinoActivity casinoActivity, androidx.compose.runtime.MutableState mutableState, kotlin.jvm.functions.Function1 eventCallback, app.casino.ui.CasinoInitLambda casinoInitLambda, app.casino.ui.CasinoLoadLambda casinoLoadLambda, CasinoViewModel casinoViewModel, kotlin.jvm.functions.Function0 function0, Q2.s_2 columnScope, NavigationViewModel navigationViewModel, int i, int mode) {
        this.mode = mode;
        this.activity = casinoActivity;
        this.theme = mutableState;
        this.onAction = eventCallback;
        this.state = casinoInitLambda;
        this.filter = casinoLoadLambda;
        this.navigation = casinoViewModel;
        this.onBack = function0;
        this.pageState = columnScope;
        this.repository = navigationViewModel;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object changedInt) {
        switch (mode) {
            default: {
                // The second argument must be a non-null Integer: the cast on the next line throws
                // ClassCastException for any other type, and getClass throws NullPointerException
                // on null. Its value is not used.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) changedInt).getClass();
                // Sets the lowest bit of flags before passing it to O.d_2.O; for example, flags 6
                // becomes 7 and flags 7 stays 7.
                int changed = O.d_2.O(flags | 1);
                app.casino.ui.CasinoInitLambda state = this.state;
                app.casino.ui.CasinoLoadLambda filter = this.filter;
                Q2.s_2 pageState = this.pageState;
                NavigationViewModel repository = this.repository;
                CasinoPageScreenKt.CasinoContent(activity, theme, onAction, state, filter, navigation, onBack, pageState, repository, composer, changed);
                return Unit.INSTANCE;
            }
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) changedInt).getClass();
                int changed = O.d_2.O(flags | 1);
                app.casino.ui.CasinoInitLambda state = this.state;
                app.casino.ui.CasinoLoadLambda filter = this.filter;
                Q2.s_2 pageState = this.pageState;
                NavigationViewModel repository = this.repository;
                CasinoPageScreenKt.CasinoContent(activity, theme, onAction, state, filter, navigation, onBack, pageState, repository, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
