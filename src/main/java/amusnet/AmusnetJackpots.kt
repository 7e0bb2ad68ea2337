package amusnet

import O.runComposable
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.jackpot.JackpotRowContent
import app.text.EventDispatcher

/** The Amusnet jackpots of the casino's jackpot banner, in the compiled form of its callers. */
object AmusnetJackpots {
    /**
     * A row of the jackpots' cards; the id of the card turned to its back is kept here ("": none).
     * [translator] gives the cards' labels.
     */
    @JvmStatic
    fun JackpotList(jackpots: List<*>, modifier: Modifier, translator: EventDispatcher, composer: Composer, changed: Int) =
        composer.runComposable {
            val selectedId = remember { mutableStateOf("") }
            LazyRow(modifier) { JackpotRowContent(0, jackpots, translator, selectedId).invoke(this) }
        }
}
