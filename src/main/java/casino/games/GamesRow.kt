package casino.games

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import casino.model.CasinoGame
import casino.model.GameId

@Composable
fun GamesRow(
  list: ArrayList<CasinoGame>,
  onGameClick: (CasinoGame) -> Unit,
  loadMore: (GameId) -> Unit,
) {
  val listState = rememberLazyListState()
  // True once the last item of the row is visible
  val shouldLoadMore by remember {
    derivedStateOf {
      val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
      // False for an empty row, since nothing is visible.
      lastVisible != null && lastVisible >= listState.layoutInfo.totalItemsCount - 1
    }
  }
  // Runs once each time the end of the row becomes visible, with the first game's id.
  LaunchedEffect(shouldLoadMore) {
    if (shouldLoadMore && list.isNotEmpty()) {
      loadMore(GameId(list[0].id))
    }
  }
  LazyRow(
    modifier = Modifier,
    state = listState,
    content = remember(list, onGameClick) { GamesRowContent(list, onGameClick, 0) },
  )
}
