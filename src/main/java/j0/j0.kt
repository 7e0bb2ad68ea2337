// Obfuscated names of Compose graphics (package j0), joined to the real classes. Colors travel in
// their packed form (a Long), as the compiled calls pass them.
package j0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb

/** Color constants in packed form. */
object v_2 {
    @JvmField val b: Long = Color.DarkGray.value.toLong()
    @JvmField val e: Long = Color.White.value.toLong()
    @JvmField val h: Long = Color.Transparent.value.toLong()
}

/** SolidColor brush of a packed color. */
fun V_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

object N_2 {
    /** A packed color from an ARGB int. */
    @JvmStatic fun c(argb: Int): Long = Color(argb).value.toLong()

    /** A packed color from an ARGB long. */
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()

    /** The ARGB int of a packed color. */
    @JvmStatic fun C(packed: Long): Int = Color(packed.toULong()).toArgb()
}
