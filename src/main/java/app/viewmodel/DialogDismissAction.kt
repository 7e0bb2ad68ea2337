package app.viewmodel

import androidx.compose.runtime.DisposableEffectResult

/**
 * What a view model's screen does when it leaves composition (the result of its DisposableEffect):
 * kind 7 tells the navigation view model its screen is gone, kind 8 drops the providers dialog's
 * selection.
 */
class DialogDismissAction(private val owner: Any, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            7 -> (owner as NavigationViewModel).onScreenDisposed()
            8 -> (owner as CasinoFavouritesViewModel).clearSelection()
        }
    }
}
