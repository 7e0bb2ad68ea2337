package app.scrolling

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

/** Modifiers of scrolling columns. */
object ScrollModifiers {
    /** Scrolls the column with state and draws a thin thumb at its right edge while it can scroll. */
    @JvmStatic
    fun scrollbar(modifier: Modifier, state: ScrollState): Modifier = modifier
        .drawWithContent {
            drawContent()
            if (state.maxValue > 0 && state.maxValue != Int.MAX_VALUE) {
                val viewport = size.height
                val total = viewport + state.maxValue
                val thumb = viewport * viewport / total
                val top = state.value * viewport / total
                drawRect(Color(0x80FFFFFF), Offset(size.width - 4f, top), Size(4f, thumb))
            }
        }
        .verticalScroll(state)
}
