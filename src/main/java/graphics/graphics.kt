// Renamed names of Compose graphics (package graphics), joined to the compiled-name joins of
// package j0: colors travel packed (a Long).
package graphics

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.RectangleShape

object GraphicsDefaults {
    @JvmField val RECTANGLE_SHAPE: Shape = RectangleShape
    /** A packed color from an ARGB long. */
    @JvmStatic fun color(argb: Long): Long = j0.N_2.d(argb)
}

object Palette {
    @JvmField val TRANSPARENT: Long = j0.v_2.h
}

/** SolidColor brush of a packed color. */
fun SolidBrush(color: Long): SolidColor = j0.V_2(color)
