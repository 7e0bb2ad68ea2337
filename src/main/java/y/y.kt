// Obfuscated names of Compose foundation layout (package y), joined to the real classes.
package y

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

typealias U_2 = RowScope
typealias M_2 = androidx.compose.foundation.layout.PaddingValues

/** PaddingValues(start, top, end, bottom) in dp. */
fun N_2(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(androidx.compose.ui.unit.Dp(start), androidx.compose.ui.unit.Dp(top), androidx.compose.ui.unit.Dp(end), androidx.compose.ui.unit.Dp(bottom))

/** Arrangement.spacedBy(space) in dp. */
fun f_2(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))

/** Arrangement's constants. */
object i_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Vertical = Arrangement.Top
    @JvmField val c: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
}

/** A Row's content scope (foundation-layout's RowScopeInstance, internal to it), as compiled Row content takes it. */
val rowScope: RowScope = Class.forName("androidx.compose.foundation.layout.RowScopeInstance").getField("INSTANCE").get(null) as RowScope
