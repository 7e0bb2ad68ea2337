// Compiled helpers of Compose foundation (background, clickable) with their default masks;
// colors travel in their packed form.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic fun a(modifier: Modifier, brush: Brush, shape: Shape): Modifier = modifier.background(brush, shape)

    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** clickable; mask bit 0 enabled, 1 click label, 2 role left at their defaults. */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else onClickLabel, null, onClick)
}

/** The border's modifier element as the compiled calls build it, its width in dp passed as a Float. */
fun BorderModifierNodeElement(width: Float, brush: Brush, shape: Shape): Modifier = Modifier.border(androidx.compose.ui.unit.Dp(width), brush, shape)
