@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.palette

import androidx.compose.runtime.Composer
import app.theme.LocalColors

/** The lobby's colours in the packed form (Color.value) that the compiled compose groups pass on. */
object Palette {
    class Colors(val background: Long, val border: Long, val accent: Long)

    /** The colours the composition provides (LocalColors). */
    @JvmStatic
    fun current(composer: Composer): Colors {
        val colors = composer.consume(LocalColors.colors)
        return Colors(colors.background.value.toLong(), colors.divider.value.toLong(), colors.accent.value.toLong())
    }
}
