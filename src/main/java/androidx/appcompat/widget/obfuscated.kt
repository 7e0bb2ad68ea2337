// Compiled helper that a shrinker merged under androidx.appcompat.widget.r_2: Compose's vertical
// gradient brush from colour stops, as the app calls it.
package androidx.appcompat.widget

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object r_2 {
    /** Brush.verticalGradient(colorStops). */
    @JvmStatic
    fun i(colorStops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*colorStops)
}
