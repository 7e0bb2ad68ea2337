/*
 * Places one GameGridSection.GameCard inside the enclosing ConstraintLayout, pinned to the
 * parent's top. It passes on the size, the game, the selection flag and a click callback bound to
 * this game.
 */
package casino.games

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import casino.model.CasinoGame

@Composable
fun ConstraintLayoutScope.GameItemsContent(
  height: Int,
  width: Int,
  game: CasinoGame,
  onGameClick: (CasinoGame) -> Unit,
  isSelected: Boolean
) {
  val (tn, time) = createRefs()

  GameGridSection.GameCard(
    Modifier
      .constrainAs(tn) {
        top.linkTo(parent.top)
      },
    height,
    width,
    game,
    { onGameClick(game) },
    isSelected
  )
}
