package slider

import O.runComposable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.game.list.GameListUtils
import be.evvaria.meridianbet.common.R
import casino.games.GameCarousel
import casino.games.GameItemWithDefaultModifier
import casino.games.GamesRow
import casino.games.renderNewGamesRow
import casino.model.CasinoGame
import casino.model.GameId
import mappers.toLobbyGames

// The section layouts of a casino page (the section's layout type picks one in
// GameListUtils.StyledGameList), each in the compiled form its caller uses: explicit composer and
// changed flags. Items may be lobby games, data-layer games or loading cells (Ints).

/** DEFAULT_SLIDER: a row of square games that asks for more at its end. */
object DefaultGameSlider {
    @JvmStatic
    fun render(games: List<*>, onGameClick: (Any?) -> Any?, loadMore: (Any?) -> Any?, composer: Composer, changed: Int) =
        composer.runComposable { GamesRow(games.toLobbyGames(), { onGameClick(it) }, { loadMore(it) }) }
}

/** PORTRAIT_SLIDER: a row of portrait games that asks for more at its end. */
object PortraitGameSlider {
    @JvmStatic
    fun render(games: List<*>, onGameClick: (Any?) -> Any?, loadMore: (Any?) -> Any?, composer: Composer, changed: Int) =
        composer.runComposable { GameCarousel(games.toLobbyGames(), { onGameClick(it) }, { loadMore(it) }) }
}

/** PORTRAIT_SLIDER_HIGHLIGHTED: the portrait row on its gradient (flat when forceHighlight). */
object HighlightedPortraitGameSlider {
    @JvmStatic
    fun render(
        games: List<*>, onGameClick: (Any?) -> Any?, loadMore: (Any?) -> Any?, forceHighlight: Boolean,
        composer: Composer, changed: Int,
    ) = composer.runComposable {
        val lobbyGames = games.toLobbyGames()
        renderNewGamesRow(
            lobbyGames,
            { id: GameId -> lobbyGames.firstOrNull { it.id == id.id }?.let { onGameClick(it) } },
            { loadMore(it) },
            forceHighlight,
        )
    }
}

/** DYNAMIC_BIG: one chunk of big games, scrolled sideways; the last chunk gets a bottom gap. */
object DynamicBigGameRow {
    @JvmStatic
    fun render(isLast: Boolean, games: List<*>, onGameClick: (Any?) -> Any?, composer: Composer, changed: Int) =
        composer.runComposable { games.BigRow(isLast, onGameClick) }

    @Composable
    private fun List<*>.BigRow(isLast: Boolean, onGameClick: (Any?) -> Any?) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(bottom = if (isLast) 20.dp else 8.dp),
        ) {
            toLobbyGames().forEach { game: CasinoGame ->
                GameItemWithDefaultModifier(
                    height = R.dimen.dynamic_big_height,
                    width = R.dimen.dynamic_big_height,
                    game = game,
                    onGameClick = { onGameClick(it) },
                )
            }
        }
    }
}

/** Recomposes GameListUtils.StyledGameList with the arguments it was drawn with. */
class StyledGameListRestart(
    private val carouselImplementation: String?,
    private val games: ArrayList<*>,
    private val onGameClick: (Any?) -> Any?,
    private val loadMore: (Any?) -> Any?,
    private val canLoadMore: Boolean,
    private val paginationEnabled: Boolean,
    private val pullToRefreshEnabled: Boolean,
    private val forceHighlight: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        GameListUtils.StyledGameList(
            carouselImplementation, games, onGameClick, loadMore, canLoadMore, paginationEnabled,
            pullToRefreshEnabled, forceHighlight, composer, O.d_2.O(changed or 1),
        )
    }
}

/** Recomposes GameListUtils.GameListWithLoadMore with the arguments it was drawn with. */
class GameListWithLoadMoreRestart(
    private val data: ArrayList<List<*>>,
    private val onGameClick: (Any?) -> Any?,
    private val canLoadMore: Boolean,
    private val paginationEnabled: Boolean,
    private val pullToRefreshEnabled: Boolean,
    private val doOnLoadMoreClick: (Any?) -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        GameListUtils.GameListWithLoadMore(
            data, onGameClick, canLoadMore, paginationEnabled, pullToRefreshEnabled, doOnLoadMoreClick,
            composer, O.d_2.O(changed or 1),
        )
    }
}
