package casino.list

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A horizontal game list whose items [content] adds. */
@Composable
fun LazyGameListComposable(modifier: Modifier, state: LazyListState, content: (LazyListScope) -> Any?) {
    LazyRow(modifier = modifier, state = state) { content(this) }
}
