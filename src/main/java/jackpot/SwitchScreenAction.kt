package jackpot

import androidx.compose.runtime.MutableState

/**
 * A tap on an arrow of the jackpot banner: shows the other provider's jackpots. [kind] 0 is the
 * left arrow (the Amusnet screen), any other kind the right arrow (the Expanse screen).
 */
class SwitchScreenAction(private val screenState: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        screenState.value = if (kind == 0) "AMUSNET_SCREEN" else "EXPANSE_SCREEN"
    }
}
