package jackpot.ui

import O.runComposable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import app.text.EventDispatcher
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI

/** The front of an Expanse jackpot card: the template's background, its name and amount. */
fun jackpotCardFront(expanseJackpotUI: ExpanseJackpotUI, composer: Composer, changed: Int) {
    composer.runComposable { Box { ExpanseJackpotContent(expanseJackpotUI) } }
}

/** Composes the flippable card again with the arguments of its last composition. */
class FlipJackpotCardUpdate(
    private val expanseJackpotUI: ExpanseJackpotUI,
    private val snackBar: EventDispatcher,
    private val selectedTemplateId: Int,
    private val onClick: (Int) -> Unit,
    private val key: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        flipJackpotCard(expanseJackpotUI, snackBar, selectedTemplateId, onClick, composer, O.d_2.O(key or 1))
    }
}
