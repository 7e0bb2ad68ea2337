// Compiled helpers of Compose foundation layout (padding b, size c_2) with their default masks.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

private fun dp(mask: Int, bit: Int, value: Float) = if (mask and (1 shl bit) != 0) Dp(0f) else Dp(value)

object b {
    /** Zero content padding. */
    @JvmStatic fun a(): PaddingValues = PaddingValues(Dp(0f))

    @JvmStatic fun b(values: PaddingValues, direction: LayoutDirection): Float = values.calculateEndPadding(direction).value

    @JvmStatic fun c(values: PaddingValues, direction: LayoutDirection): Float = values.calculateStartPadding(direction).value

    @JvmStatic fun e(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

    @JvmStatic fun f(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic
    fun h(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(dp(mask, 0, horizontal), dp(mask, 1, vertical))

    @JvmStatic
    fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(dp(mask, 0, start), dp(mask, 1, top), dp(mask, 2, end), dp(mask, 3, bottom))
}

object c_2 {
    /** The modifier that fills the whole size (fillMaxSize()). */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun d(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic fun g(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic fun g(modifier: Modifier, size: Int): Modifier = modifier.size(Dp(size.toFloat()))

    @JvmStatic fun j(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    @JvmStatic fun j(modifier: Modifier, width: Int): Modifier = modifier.width(Dp(width.toFloat()))
}
