/*
 * Re-issues a composable call. The constructor captures every argument of
 * com.bumptech.glide.c_2.a, and invoke, given a Composer, calls it again with those same values.
 * Nothing is computed here apart from the two flag words. Any change to the callee's parameter
 * list must therefore be mirrored in the fields and the constructor, in the same order.
 */
package app.casino.gamemodal;

import app.casino.ui.GameOverlay;
import app.viewmodel.CasinoViewModel;
import app.viewmodel.HomeViewModel;
import app.viewmodel.MainViewModel;
import be.evvaria.meridianbet.casino.CasinoActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CasinoGameScreenContent implements Function2 {
    public final CasinoActivity activity;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onEvent;
    public final boolean enabled;
    public final Function0 onClick;
    public final GameOverlay leftOverlay;
    public final GameOverlay rightOverlay;
    public final CasinoViewModel viewModel;
    public final double ratio;
    public final boolean showBadge;
    public final boolean showTitle;
    public final HomeViewModel gameViewModel;
    public final MainViewModel gameState;
    public final int changedFlags;
    public final int changedFlagsTwo;

    public CasinoGameScreenContent(CasinoActivity activity, androidx.compose.ui.Modifier modifier, Function1 onEvent, boolean enabled, Function0 onClick, GameOverlay leftOverlay, GameOverlay rightOverlay, CasinoViewModel viewModel, double ratio, boolean showBadge, boolean showTitle, HomeViewModel gameViewModel, MainViewModel gameState, int changedFlags, int changedFlagsTwo) {
        this.activity = activity;
        this.modifier = modifier;
        this.onEvent = onEvent;
        this.enabled = enabled;
        this.onClick = onClick;
        this.leftOverlay = leftOverlay;
        this.rightOverlay = rightOverlay;
        this.viewModel = viewModel;
        this.ratio = ratio;
        this.showBadge = showBadge;
        this.showTitle = showTitle;
        this.gameViewModel = gameViewModel;
        this.gameState = gameState;
        this.changedFlags = changedFlags;
        this.changedFlagsTwo = changedFlagsTwo;
    }

    @Override
    public final Object invoke(Object composer, Object v) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // Bit 0 is forced on in the first flags word before it goes through O.d_2.O, while the
        // second word goes through unchanged. So changedFlags 6 enters as 7, and changedFlagsTwo 6
        // stays 6.
        int changed = O.d_2.O(changedFlags | 1);
        int changed2 = O.d_2.O(changedFlagsTwo);
        com.bumptech.glide.c_2.a(
                activity, modifier, onEvent, enabled, onClick, leftOverlay, rightOverlay, viewModel, ratio, showBadge, showTitle, gameViewModel, gameState, composer2, changed, changed2);
        return Unit.INSTANCE;
    }
}
