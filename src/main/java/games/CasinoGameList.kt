package games

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import casino.games.CasinoGamesSections
import casino.model.CasinoGame

/** A grid of games (a page filtered by provider, search results); a tap passes the game on. */
@Composable
fun CasinoGameList(games: List<CasinoGame>, onGameClick: (CasinoGame) -> Unit) {
    CasinoGamesSections.renderCasinoGames(games, onGameClick, Modifier.fillMaxWidth().padding(horizontal = 10.dp))
}
