/*
 * Shows a horizontal, lazily built row of portrait game cards and asks for more games once the
 * user scrolls to the end. GameCarousel owns the scroll state and derives from it whether the last
 * item is on screen. Each time that flag turns true, it calls loadMore with the vendorId of the
 * first game. Every item is drawn by GameCard, which shows either a free-spins placeholder or a
 * clickable image with an optional promo badge. The list is only read here, by index.
 */
@file:JvmName("GameListKt")

package casino.games

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.sports.ImageComposable
import be.evvaria.meridianbet.common.R
import casino.model.CasinoGame
import casino.model.GameId
import casino.placeholder.GameFreeSpins

@Composable
fun GameCard(
    game: CasinoGame,
    onGameClick: (CasinoGame) -> Unit,
) {
    // Prefer the portrait image, fall back to the default thumbnail.
    val url =
        if (game.imagesList.isNotEmpty()) {
            // Types are compared as exact strings. A non-empty list with neither type gives a null
            // url, and an empty list gives an empty one.
            game.imagesList.firstOrNull { it.type == "PORTRAIT" }?.url
                ?: game.imagesList.firstOrNull { it.type == "DEFAULT_THUMBNAIL" }?.url
        } else {
            ""
        }
    // Free-bet games skip the image and the click handling entirely, so onGameClick is never
    // called for them.
    if (game.isFreeBets()) {
        GameFreeSpins(
            height = R.dimen.new_games_height,
            width = R.dimen.portrait_width,
        )
    } else {
        ConstraintLayout(modifier = Modifier) {
            val (image, iconRef) = createRefs()
            ImageComposable(
                url = url,
                modifier = Modifier
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .clickable { onGameClick(game) }
                    .height(dimensionResource(id = R.dimen.new_games_height))
                    .width(dimensionResource(id = R.dimen.portrait_width))
                    .clip(RoundedCornerShape(4.dp)),
            )

            // The badge appears only when a url was found and the game is playable, so a null or
            // empty url leaves the image without it.
            if (!url.isNullOrEmpty() && game.playable) {
                Image(
                    modifier = Modifier
                        .constrainAs(iconRef) {
                            top.linkTo(image.top)
                            end.linkTo(image.end)
                        }
                        .padding(top = 5.dp, end = 5.dp)
                        .height(22.dp)
                        .width(22.dp),
                    painter = painterResource(id = R.drawable.ic_casino_promo_icon),
                    contentDescription = null,
                )
            }
        }
    }
}

@Composable
fun GameCarousel(
    list: ArrayList<CasinoGame>,
    onGameClick: (CasinoGame) -> Unit,
    loadMore: (GameId) -> Unit,
) {

    val listState = rememberLazyListState()
    // True once the last item of the row has become visible.
    val state = remember {
        derivedStateOf {
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            // For example, with 10 items and last visible index 9 this is true, but at index 8 it
            // is false. Because of derivedStateOf, readers see only changes of the resulting
            // Boolean, not every layout pass.
            lastVisible != null && lastVisible.index == listState.layoutInfo.totalItemsCount - 1
        }
    }

    // This runs as an effect keyed on the flag, so loadMore fires once each time the flag turns
    // true. The first game's vendorId identifies which list to extend.
    LaunchedEffect(state.value) {
        // The empty check guards list[0]. With no items, lastVisible is null anyway, so the flag
        // stays false.
        if (true == state.value && list.isNotEmpty()) {
            loadMore(GameId(list[0].vendorId))
        }
    }

    LazyRow(
        modifier = Modifier
            .height(dimensionResource(id = R.dimen.new_games_height))
            .padding(top = 10.dp, bottom = 16.dp)
            .fillMaxWidth(),
        state = listState,
    ) {
        // Items are keyed by position only, so inserting games at the front shifts which card each
        // slot shows.
        items(list.size) { index ->
            GameCard(
                game = list[index],
                onGameClick = onGameClick,
            )
        }
    }
}
