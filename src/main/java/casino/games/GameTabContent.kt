/*
 * Draws a horizontal lazy row of game cards. Only the card whose index equals selectedIndex shows
 * the restart panel and is drawn above the others; the rest show as dimmed tiles. The callback
 * given to the restart panel sets the shared showDetails flag to true. It then launches
 * hideAfterDelay in the passed scope, which sets the flag back to false two seconds later. Every
 * card receives that same flag.
 */
package casino.games

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.zIndex
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import app.casino.ui3.FeaturedRestartPanel
import app.casino.ui3.FeaturedGameTile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun GameTabContent(
    selectedIndex: MutableState<Int>,
    games: ArrayList<CasinoGameUI>,
    showDetails: MutableState<Boolean>,
    scope: CoroutineScope
) {
    LazyRow {
        items(games.size) { index ->
            val game = games[index]
            // Reading selectedIndex.value here ties each item to that state, so changing the value
            // restyles which card is highlighted.
            val isSelected = index == selectedIndex.value

            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8))
                    // Items that are not selected are dimmed
                    .graphicsLayer { if (!isSelected) alpha = 0.3f }
                    .zIndex(if (isSelected) 1f else 0f)
            ) {
                if (isSelected) {
                    FeaturedRestartPanel(
                        game,
                        {
                            showDetails.value = true
                            scope.launch { hideAfterDelay(showDetails) }
                        },
                        showDetails.value
                    )
                } else {
                    FeaturedGameTile(
                        game,
                        showDetails.value
                    )
                }
            }
        }
    }
}
