/*
 * Builds the content of a LazyRow from a list of games. GamesRowContent is itself a LazyListScope
 * function, so an instance can be passed directly as a LazyRow's content. It emits one item per
 * game, keyed by game id, in one of three layouts. Each item composable reads its game by index
 * from the shared list and reports taps through onGameClick. VirtualGameItem does the same for UI
 * models: it maps each one to a CasinoGame for display and hands the original UI model back on a
 * tap.
 */
package casino.games

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import casino.mapper.toCasinoGame
import casino.model.CasinoGame
import casino.shimmer.GameShimmer

// Row content; variant selects the item layout (0: default game, 1: portrait game, otherwise cash-out item)
class GamesRowContent(
  private val list: ArrayList<CasinoGame>,
  private val onGameClick: (CasinoGame) -> Unit,
  private val variant: Int,
) : (LazyListScope) -> Unit {
  override fun invoke(
    it: LazyListScope
  ) =
      when (variant) {
        // Keys are game ids, so the ids must be unique within the list, because LazyRow throws on
        // duplicate keys.
        0 -> it.items(
            list.size,
            key = { index -> list[index].id },
        ) { index -> GamesRowItem(index, list, this, onGameClick) }

        1 -> it.items(
            list.size,
            key = { index -> list[index].id },
        ) { index -> GameRowItem(index, list, onGameClick) }

        else -> it.items(
            list.size,
            key = { index -> list[index].id },
        ) { index -> CashOutRowItem(index, list, onGameClick) }
      }
}

@Composable
fun GamesRowItem(
  index: Int,
  items: ArrayList<CasinoGame>,
  scope: LazyItemScope,
  onGameClick: (CasinoGame) -> Unit,
) {
  scope.apply {
    val item = items[index]
    GameItemWithDefaultModifier(
        height = R.dimen.default_height,
        width = R.dimen.default_width,
        game = item,
        onGameClick = onGameClick
    )
  }
}

@Composable
fun LazyItemScope.GameRowItem(
  index: Int,
  items: ArrayList<CasinoGame>,
  onGameClick: (CasinoGame) -> Unit,
) {
  val item = items[index]
  // Portrait image, falling back to the default thumbnail
  val url =
    if (item.images.isNotEmpty()) {
      // Example: with images [DEFAULT_THUMBNAIL, PORTRAIT], the portrait url wins whatever its
      // position. With neither type present, the url is null.
      item.images.find { image -> image.type == "PORTRAIT" }?.url ?: item.images.find { image -> image.type == "DEFAULT_THUMBNAIL" }?.url
    } else {
      ""
    }
  if (item.isPlaceholder()) {
    // Placeholders show a shimmer sized with the new-games height and the portrait width instead
    // of the image.
    GameShimmer(height = R.dimen.new_games_height, width = R.dimen.portrait_width)
  } else {
    ConstraintLayout(
      modifier = Modifier,
    ) {
      val (gameImage, shadowArrow) = createRefs()

      // The box with its arrow is declared before the image, and both fill the parent, so the
      // image draws on top of it. Only the image receives clicks.
      Box(
        modifier = Modifier
          .background(MaterialTheme.colorScheme.surfaceVariant)
          .constrainAs(shadowArrow) {
            width = Dimension.matchParent
            height = Dimension.matchParent
          },
        contentAlignment = Alignment.TopEnd
      ) {
        itemArrow()
      }

      ImageNetwork(
        url = url,
        modifier = Modifier
          .clickable { onGameClick(item) }
          .constrainAs(gameImage) {
            width = Dimension.matchParent
            height = Dimension.matchParent
          }
      )
    }
  }
}

@Composable
fun LazyItemScope.CashOutRowItem(
  index: Int,
  items: ArrayList<CasinoGame>,
  onGameClick: (CasinoGame) -> Unit,
) {
  val item = items[index]
  CashOutItem(
    game = item,
    onClick = onGameClick
  )

}

@Composable
fun LazyItemScope.VirtualGameItem(
  index: Int,
  items: List<CasinoGameUI>,
  onGameClick: ((CasinoGameUI) -> Unit)? = null,
) {
  val item = items[index]
  // The mapped game that the callback receives is ignored. Callers get the original CasinoGameUI
  // instead, and a tap does nothing when onGameClick is null.
  GameItemWithDefaultModifier(
    height = R.dimen.small_game_height,
    width = R.dimen.small_game_width,
    game = item.toCasinoGame(),
    onGameClick = { game ->
      onGameClick?.invoke(item)
    }
  )
}
