package casino.games

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import app.casino.ui2.LazyGameListContent
import casino.list.LazyGameListComposable
import casino.model.CasinoGame
import casino.model.GameId
import casino.placeholder.GameCardPlaceholder
import app.viewmodel.CasinoViewModel

/**
 * Casino game list and game card composables.
 */
object GameGridSection {

    /**
     * Game list that passes the first game's id to [loadMore] once its derived end-of-list state holds.
     */
    @Composable
    fun GameCarousel(
        games: ArrayList<CasinoGame>,
        onGameClick: (GameId) -> Unit,
        loadMore: (GameId) -> Unit,
        casinoSharedUIViewModel: CasinoViewModel,
        loadMoreActive: Boolean,
    ) {
        // The list state is shared with LazyGameListComposable, so the end check below reads that
        // list's scroll position.
        val listState = rememberLazyListState()
        // derivedStateOf recomposes only when the end flag flips, not on every scroll offset
        // change. canScrollForward is also false when the items fit without scrolling.
        val endReached = remember { derivedStateOf { !listState.canScrollForward } }
        // Runs as an effect, so loadMore fires once each time the end state or the game count
        // changes; the isNotEmpty check keeps games[0] from throwing on an empty list.
        LaunchedEffect(endReached.value, games.size) {
            if (endReached.value && games.isNotEmpty()) {
                loadMore(GameId(games[0].id))
            }
        }
        val content = remember(games, onGameClick, loadMoreActive) {
            @Suppress("UNCHECKED_CAST") LazyGameListContent(games as ArrayList<Any?>, onGameClick as (Any?) -> Any?, loadMoreActive)
        }
        LazyGameListComposable(
            modifier = Modifier,
            state = listState,
            content = content,
        )
    }

    /**
     * One game card; a locked game shows a placeholder of the given dimensions instead.
     */
    @Composable
    fun GameCard(
        modifier: Modifier,
        heightRes: Int,
        widthRes: Int,
        game: CasinoGame,
        onGameClick: (GameId) -> Unit,
        isCasinoSection: Boolean,
    ) {
        // First image's url, else the url of the first image with type "DEFAULT_THUMBNAIL"; empty without images.
        val imageUrl = game.images.let { images ->
            if (images.isNotEmpty()) images[0].url ?: images.find { it.type == "DEFAULT_THUMBNAIL" }?.url else ""
        }
        // A locked card gets no click handler and takes its size only from the two dimension
        // resources.
        if (game.isLocked()) {
            GameCardPlaceholder(heightRes, widthRes)
        } else {
            // Only the unlocked card fixes its height from heightRes; the caller's modifier is
            // applied first.
            ConstraintLayout(modifier = modifier.height(dimensionResource(heightRes))) {
                GameCardContent(imageUrl, onGameClick, game, heightRes, widthRes, isCasinoSection)
            }
        }
    }

    /** Card variant without a modifier parameter. */
    @Composable
    fun GameCardNoModifier(
        heightRes: Int,
        widthRes: Int,
        game: CasinoGame,
        onGameClick: (GameId) -> Unit,
        isCasinoSection: Boolean,
    ) {
        // No height is set here and there is no locked check at this level.
        ConstraintLayout(modifier = Modifier) {
            GameCardBody(heightRes, widthRes, game, onGameClick, isCasinoSection)
        }
    }
}
