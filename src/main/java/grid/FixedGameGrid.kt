package grid

import O.runComposable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import mappers.toLobbyGames

/** DEFAULT_FIXED: all the games in a grid, with no paging. */
object FixedGameGrid {
    @JvmStatic
    fun render(games: List<*>, onGameClick: (Any?) -> Any?, withPadding: Boolean, composer: Composer, changed: Int) =
        composer.runComposable { games.DefaultFixedGrid(onGameClick, withPadding) }

    @Composable
    private fun List<*>.DefaultFixedGrid(onGameClick: (Any?) -> Any?, withPadding: Boolean) {
        casino.games.GameList(withPadding, toLobbyGames()) { onGameClick(it) }
    }
}
