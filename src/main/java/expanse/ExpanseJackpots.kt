package expanse

import O.runComposable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.jackpot.JackpotRowContent
import app.text.EventDispatcher
import app.theme.LocalColors

/** The Expanse jackpots of the casino's jackpot banner, in the compiled form of its callers. */
object ExpanseJackpots {
    /**
     * A row of the jackpots' flippable cards; the template turned to its back is kept here (0:
     * none). [translator] gives the cards' labels.
     */
    @JvmStatic
    fun JackpotList(jackpots: List<*>, modifier: Modifier, translator: EventDispatcher, composer: Composer, changed: Int) =
        composer.runComposable {
            val selectedTemplateId = remember { mutableStateOf(0) }
            LazyRow(modifier) { JackpotRowContent(1, jackpots, translator, selectedTemplateId).invoke(this) }
        }

    /** The place of a provider's list while it has no jackpots: an empty placeholder block. */
    @JvmStatic
    fun EmptyJackpots(modifier: Modifier, composer: Composer, changed: Int) =
        composer.runComposable {
            Box(modifier.fillMaxWidth().background(LocalColors.colors.current.placeholderBackground, RoundedCornerShape(8)))
        }
}
