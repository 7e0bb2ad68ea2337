package casino.games

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import casino.model.CasinoGame

/** The games of a casino page shown as a grid, and the pick of the lucky row's next game. */
object CasinoGamesSections {

    /** The games in rows of three; a tap passes the game to onGameClick. */
    @Composable
    fun renderCasinoGames(games: List<CasinoGame>, onGameClick: (CasinoGame) -> Unit, modifier: Modifier) {
        Column(modifier = modifier) {
            games.chunked(3).forEach { row ->
                Row {
                    row.forEach { game ->
                        GameItem(
                            modifier = Modifier.weight(1f).padding(4.dp),
                            index = R.dimen.default_height,
                            size = "DEFAULT_THUMBNAIL",
                            game = game,
                            onGameClick = onGameClick,
                        )
                    }
                }
            }
        }
    }

    @JvmStatic
    fun pickRandomIndex(i: Int, items: List<CasinoGameUI>): Int = casino.games.pickRandomIndex(i, items)
}
