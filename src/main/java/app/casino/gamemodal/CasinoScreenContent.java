/*
 * Re-issues a composable call. The constructor captures every argument of
 * com.bumptech.glide.c_2.c, and invoke passes them with the given Composer to that method again.
 * The field order matches the callee's parameter order, so changing either means changing both.
 */
package app.casino.gamemodal;

import app.casino.ui.GameOverlay;
import app.viewmodel.CasinoViewModel;
import app.viewmodel.HomeViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.SearchViewModel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CasinoScreenContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onEvent;
    public final boolean enabled;
    public final Function0 onClick;
    public final GameOverlay overlay;
    public final CasinoViewModel viewModel;
    public final double ratio;
    public final HomeViewModel gameViewModel;
    public final MainViewModel gameState;
    public final SearchViewModel2 listState;
    public final int changedFlags;

    public CasinoScreenContent(androidx.compose.ui.Modifier modifier, Function1 onEvent, boolean enabled, Function0 onClick, GameOverlay overlay, CasinoViewModel viewModel, double ratio, HomeViewModel gameViewModel, MainViewModel gameState, SearchViewModel2 listState, int changedFlags) {
        this.modifier = modifier;
        this.onEvent = onEvent;
        this.enabled = enabled;
        this.onClick = onClick;
        this.overlay = overlay;
        this.viewModel = viewModel;
        this.ratio = ratio;
        this.gameViewModel = gameViewModel;
        this.gameState = gameState;
        this.listState = listState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object v) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // Bit 0 of changedFlags is forced on before the value goes through O.d_2.O; for example, 4
        // becomes 5 and 5 stays 5.
        int changed = O.d_2.O(changedFlags | 1);
        com.bumptech.glide.c_2.c(
                modifier, onEvent, enabled, onClick, overlay, viewModel, ratio, gameViewModel, gameState, listState, composer2, changed);
        return Unit.INSTANCE;
    }
}
