package recompose

import androidx.compose.runtime.Composer
import O.d_2
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import casino.ui.ProgressContent

/** Composes a promotion progress item again with the arguments of its last composition. */
class PromotionContentRestarter(
    private val ui: CasinoPromotionProgressItemUI,
    private val onQuitClick: () -> Unit,
    private val onPlayForCasheClick: () -> Unit,
    private val onSwipeUp: () -> Unit,
    private val onSwipeDown: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ProgressContent(ui, onQuitClick, onPlayForCasheClick, onSwipeUp, onSwipeDown, composer, d_2.O(changed or 1))
    }
}
