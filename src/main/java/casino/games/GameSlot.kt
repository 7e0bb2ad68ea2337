/*
 * Places a single GameItem for the given game at the top of a ConstraintLayoutScope that the
 * caller supplies, passing its width, height and click callback through unchanged.
 */
package casino.games

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import casino.model.CasinoGame

@Composable
fun GameSlot(
    refreshTrigger: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onRetry: () -> Unit,
    width: Int,
    height: Int,
    game: CasinoGame,
    onClick: (CasinoGame) -> Unit,
) {
    refreshTrigger.value = Unit
    // Reset comes before createRefs so the reference ids start over on each composition.
    scope.reset()
    with(scope) {
        val modifier = Modifier
        val (image, text) = createRefs()
        GameItem(
            modifier = modifier.constrainAs(image, ConstraintAlignment.StartAligned),
            width = width,
            height = height,
            game = game,
            onGameClick = onClick
        )
    }
}
