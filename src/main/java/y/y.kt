// Obfuscated names of Compose foundation layout (package y), joined to the real classes.
package y

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

typealias U_2 = RowScope

/** Arrangement's constants. */
object i_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Vertical = Arrangement.Top
    @JvmField val c: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
}
