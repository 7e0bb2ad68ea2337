// Renamed names of Compose foundation layout (package layout), joined to the compiled-name joins
// of package y.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

object Arrangements {
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
}

object BoxPolicies {
    @JvmField val boxMeasurePolicy = y.m_2::e
}

object RowPolicies {
    @JvmField val rowMeasurePolicy = y.S_2::a
}

/** A Row's content scope and its weight(1f). */
object RowContentScope {
    @JvmField val INSTANCE: RowScope = y.rowScope
    @JvmStatic fun weighted(scope: RowScope, modifier: Modifier): Modifier = with(scope) { modifier.weight(1f) }
}
