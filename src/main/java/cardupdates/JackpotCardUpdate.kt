package cardupdates

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.text.EventDispatcher
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import jackpot.ui.jackpotCard

/** Composes the back of a jackpot card again with the arguments of its last composition; [kind] 2. */
class JackpotCardUpdate(
    private val expanseJackpotUI: ExpanseJackpotUI,
    private val modifier: Modifier,
    private val snackBar: EventDispatcher,
    private val key: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        jackpotCard(expanseJackpotUI, modifier, snackBar, composer, O.d_2.O(key or 1))
    }
}
