package app.grid

import O.runComposable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The lazy vertical grid, in the compiled argument order of its callers (null: the default). */
object AppConfigHolder {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LazyGrid(
        columns: GridCells,
        modifier: Modifier,
        state: LazyGridState?,
        contentPadding: PaddingValues,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        composer.runComposable {
            val gridState = state ?: rememberLazyGridState()
            val vertical = verticalArrangement ?: if (reverseLayout) Arrangement.Bottom else Arrangement.Top
            val horizontal = horizontalArrangement ?: Arrangement.Start
            val gridContent = content as LazyGridScope.() -> Unit
            if (flingBehavior != null) {
                LazyVerticalGrid(columns, modifier, gridState, contentPadding, reverseLayout, vertical, horizontal, flingBehavior, userScrollEnabled, gridContent)
            } else {
                LazyVerticalGrid(columns, modifier, gridState, contentPadding, reverseLayout, vertical, horizontal, userScrollEnabled = userScrollEnabled, content = gridContent)
            }
        }
    }
}
