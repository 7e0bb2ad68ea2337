/*
 * Composes one list item by index. Variant 0 reads the item as AmusnetJackpotUI and the shared
 * state as a String, and any other variant reads an ExpanseJackpotUI and a Number turned into an
 * Int. It passes these, the click dispatcher and a setter to the matching card. The casts throw if
 * the data doesn't match the variant.
 */
package app.jackpot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.expansejackpot.ExpanseJackpotCard
import app.text.EventDispatcher
import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import jackpot.ui.AmusnetJackpotCard

class JackpotItemContent(private val variant: Int, private val items: List<Any?>, private val onClick: EventDispatcher, private val state: MutableState<*>
  ) {
    @Composable
    fun Content(index: Int) {
  when (variant) {
    0 -> {
            val option = items[index] as AmusnetJackpotUI
            val value = state.value as String
            // Keyed on state, so the setter survives recomposition. Its variant must match this
            // branch so it writes back the type read above.
            val onValueChange = remember(state) { StateSetterLambda(0, state) }
            AmusnetJackpotCard(option, onClick, value, onValueChange)
    }
    else -> {
            val option = items[index] as ExpanseJackpotUI
            val value = (state.value as Number).toInt()
            val onValueChange = remember(state) { StateSetterLambda(1, state) }
            ExpanseJackpotCard(option, onClick, value, onValueChange)
    }
  }
}
}
