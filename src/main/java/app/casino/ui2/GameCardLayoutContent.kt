@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.casino.ui2

import O.runComposable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import be.evvaria.meridianbet.common.R
import casino.games.ImageNetwork
import casino.model.CasinoGame

/**
 * The content of a game card inside the ConstraintLayout that GameComposables.GameCard lays out:
 * the game's thumbnail ([imageUrl]), which opens the game, and the favourite mark of a favourite.
 */
class GameCardLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val imageUrl: String,
    private val game: CasinoGame,
    private val isFavorite: Boolean,
    private val onGameClick: (Any?) -> Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.runComposable { Content() }
    }

    @Composable
    private fun Content() {
        // Composing the content again measures the layout again.
        contentTracker.value = Unit
        val previousHelpers = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val (thumbnail, favourite) = createRefs()
            ImageNetwork(
                url = imageUrl,
                modifier = Modifier
                    .constrainAs(thumbnail) { centerTo(parent) }
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.favourite_game_height))
                    .clip(RoundedCornerShape(10))
                    .clickable { onGameClick(game) },
            )
            if (isFavorite) {
                Image(
                    painter = painterResource(R.drawable.ic_favorite_on),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(favourite) {
                            top.linkTo(thumbnail.top)
                            end.linkTo(thumbnail.end)
                        }
                        .padding(6.dp)
                        .size(20.dp),
                )
            }
        }
        if (scope.helpersHashCode != previousHelpers) {
            onHelpersChanged()
        }
    }
}

/** The card drawn in place of a game that is still loading: a grey block of [height] (a dimension). */
object GamePlaceholder {
    @JvmStatic
    fun Placeholder(height: Int, changed: Int, composer: Composer, modifier: Modifier) {
        composer.runComposable {
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .height(dimensionResource(height))
                    .clip(RoundedCornerShape(10))
                    .background(Color(0xFF2C3E48)),
            )
        }
    }
}

/** Composes a game grid again with the arguments of its last composition. */
class GameGridRestarter(
    private val games: ArrayList<Any?>,
    private val onGameClick: (Any?) -> Any?,
    private val isSelected: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        GameComposables.GameGrid(games, onGameClick, isSelected, composer, O.d_2.O(changed or 1))
    }
}
