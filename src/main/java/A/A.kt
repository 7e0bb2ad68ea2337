// Obfuscated names of Compose foundation's lazy grid (package A), joined to the real classes.
package A

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

/** The items of one call: keys, span, content types and the composable item content. */
class h_2(
    @JvmField val key: ((Int) -> Any)?,
    @JvmField val span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
    @JvmField val contentType: (Int) -> Any?,
    @JvmField val item: Any,
)

object i_2 {
    /** The default span: one cell. */
    @JvmField val e: LazyGridItemSpanScope.(Int) -> GridItemSpan = { GridItemSpan(1) }
}

/** The grid's item list: c(count, items) adds the items. */
class GridIntervals(private val scope: LazyGridScope) {
    @Suppress("UNCHECKED_CAST")
    fun c(count: Int, items: h_2) =
        scope.items(count, items.key, items.span, items.contentType, items.item as @Composable LazyGridItemScope.(Int) -> Unit)
}

val LazyGridScope.s: GridIntervals get() = GridIntervals(this)
