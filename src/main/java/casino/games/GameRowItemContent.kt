package casino.games

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.casino.ui2.GameComposables
import app.casino.ui2.GamePlaceholder
import be.evvaria.meridianbet.common.R
import casino.model.CasinoGame

/**
 * A cell of a row of games: the game's card, or a placeholder where [items] holds a placeholder
 * id (while the games load). A tap on a game goes to [onItemClick].
 */
class GameRowItemContent(
    private val onItemClick: (Any?) -> Any?,
    private val items: List<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[index as Int]
        val currentComposer = composer as Composer
        if (item is CasinoGame) {
            GameComposables.GameCard(Modifier, item, false, onItemClick, currentComposer, 0)
        } else {
            GamePlaceholder.Placeholder(R.dimen.favourite_game_height, 0, currentComposer, Modifier)
        }
        return Unit
    }
}
