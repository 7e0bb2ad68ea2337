package casino.sections

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.viewmodel.CasinoFavouritesViewModel
import app.viewmodel.HomeViewModel

/**
 * The casino section's DisposableEffect (kind 3): when the section leaves the lobby, its sections
 * view model is destroyed through onDispose.
 */
class SectionDisposeEffect(
    private val onDispose: () -> Unit,
    private val casinoGamesViewModel: HomeViewModel,
    private val favouritesViewModel: CasinoFavouritesViewModel,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        scope.onDispose { onDispose() }
}
