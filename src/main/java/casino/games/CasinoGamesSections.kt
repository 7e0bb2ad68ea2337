/*
 * Renders a carousel of casino games that the user cannot scroll by hand. Tapping a card waits
 * briefly, picks another random game, and the row animates to centre it, while the play buttons
 * below act on whichever game is selected. The given games sit between two fixed edge entries that
 * can never be selected, so list[k] holds items[k - 1]. selectedIndex is the shared state:
 * changing it triggers the effect that marks the game live through the view model and then
 * scrolls. The loading flag blocks further taps until the delayed pick finishes.
 */
package casino.games

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.casino.gamemodal.TryForFreeButton
import casino.model.CasinoGame
import app.casino.ui3.PlayNowButton
import casino.mapper.toCasinoGame
import app.viewmodel.CasinoLiveViewModel
import app.viewmodel.HomeViewModel
import be.evvaria.meridianbet.core.api.dto.response.casino.Image
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import app.outcome.SuccessState
import app.casino.gamemodal.PlayForBonus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing

@Composable
fun renderCasinoGames(
    items: List<CasinoGameUI>,
    launchGameForFree: (CasinoGame) -> Unit,
    launchGameForMoney: (CasinoGame) -> Unit,
    launchForBonus: (CasinoGame) -> Unit,
    isLoggedIn: Boolean,
    liveViewModel: CasinoLiveViewModel = hiltViewModel(),
    homeViewModel: HomeViewModel = hiltViewModel(),
){
    val scopeKeyHolder = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Starts at a random list index from 1 through items.size - 1, and remember keeps it across
    // recompositions, so it changes only after a card tap.
    var selectedIndex by remember { mutableStateOf((1..<items.size).random()) }

    // The given games are framed by a fixed game at each end
    val list = ArrayList<CasinoGameUI>()

    list.add(
        CasinoGameUI(
            name = "Forest Rock",
            images = listOf(Image(url = "https://cdn.example/casinoGames/2/95/DEFAULT_BIG.png"))
        )
    )

    list.addAll(items)

    list.add(
        CasinoGameUI(
            name = "Pinata Loca",
            images = listOf(Image(url = "https://cdn.example/casinoGames/2/95/DEFAULT_BIG.png"))
        )
    )

    // A plain var recomputed from selectedIndex on every recomposition; the effect below reassigns
    // the same value after the index changes, and the button lambdas read it at click time.
    var selectedGame = list[selectedIndex].toCasinoGame()
    var loading by remember { mutableStateOf(false) }
    val state by liveViewModel.liveState.collectAsState()

    var promotionActive = false

    // promotionActive is true only when the live state holds a SuccessState whose data is non-null
    // and reports an active promotion; any other state leaves it false.
    if (state?.state is SuccessState<*>){
        if ((state?.state as SuccessState<*>).data != null){
            promotionActive = ((state?.state as SuccessState<*>).data as CasinoPromotionProgressItemUI).isPromotionActive()
        }
    }else{
        promotionActive = false
    }
    val showFunMode = isLoggedIn && selectedGame.bonusEnabled
    // Shown to logged-in users, and to guests only when the configuration exists and its
    // disableFunModeForCasino is explicitly false, so a null configuration hides it from guests.
    val showTryForFree = isLoggedIn || homeViewModel.getInitialConfiguration()?.disableFunModeForCasino == false

    // Runs on first composition and again whenever selectedIndex changes, skipping the edge
    // entries. makeLive runs in the composable's own scope, alongside the scroll rather than
    // before it. The scroll suspends inside this effect, so a newer index cancels it.
    LaunchedEffect(key1 = selectedIndex) {
        selectedGame = list[selectedIndex].toCasinoGame()

        if (selectedIndex != 0 && selectedIndex != list.size - 1) {
            scope.launch {
                liveViewModel.makeLive(topSlotID = selectedGame.id.toLong())
            }

            scrollToGameIndex(scopeKeyHolder, selectedIndex)
        }
    }

    // With userScrollEnabled false, the position changes only through scrollToGameIndex.
    LazyRow(
        state = scopeKeyHolder,
        userScrollEnabled = false,
    ) {
        itemsIndexed(list) { index, game ->
            CasinoGameCard(
                game = game,
                onClick = {
                    if (!loading && index != 0 && index != list.size - 1) {
                        // Setting loading before the launch makes a second quick tap see it, so
                        // taps during the 800 ms wait are ignored.
                        loading = true
                        scope.launch {
                            delay(800)
                            // pickRandomIndex counts items, but its results are used directly as
                            // list indices, which always fall between the two edge entries.
                            selectedIndex = pickRandomIndex(index, items)
                            loading = false
                        }
                    }
                }
            )
        }
    }

    PlayNowButton(
        launchGame = {
            launchGameForMoney(selectedGame)
        }
    )
    Spacer(modifier = Modifier.height(12.dp))
    // The bonus button needs an active promotion and also a logged-in user whose selected game has
    // bonus enabled.
    if (promotionActive && showFunMode) {
        PlayForBonus({ launchForBonus(selectedGame) })
    }

    Spacer(modifier = Modifier.height(5.dp))

    if (showTryForFree) {
        TryForFreeButton(
            modifier = Modifier,
            color = Color.White,
            onClick = {
                launchGameForFree(selectedGame)
            }
        )
    }

    Spacer(modifier = Modifier.height(92.dp))
}

/**
 * Draws a random index from 1 through items.size - 1 and recurses until the index differs from i
 * and lies at least items.size / 4 away from it. Example: eight items give a gap of 2, so from i =
 * 3 only 1, 5, 6 or 7 are accepted. With fewer than four items the gap is 0, and any index other
 * than i passes.
 */
fun pickRandomIndex(i: Int, items: List<CasinoGameUI>): Int {
    val pickNnear = (items.size / 4)
    // With two items and i = 1 no index qualifies, so the other game's index, 2, is returned
    if (items.size == 2 && i == 1) return items.size
    val newIndex = (1..<items.size).random()

    return if (
        newIndex != i && (
                newIndex >= (i + pickNnear ) || newIndex <= (i - pickNnear )
                )
    ) {
        newIndex
    } else pickRandomIndex(i, items)
}

/**
 * Suspends until the item at index is centred. A visible item is centred directly; otherwise the
 * row scrolls toward it by an estimate and the function calls itself again.
 */
suspend fun scrollToGameIndex(scopeKeyHolder: LazyListState, index: Int) {
    val itemInfo = scopeKeyHolder.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    if (itemInfo != null) {
        // Bring the centre of the item to the centre of the viewport
        val center = (scopeKeyHolder.layoutInfo.viewportEndOffset + scopeKeyHolder.layoutInfo.viewportStartOffset) / 2
        // Example: a viewport from 0 to 1000 has its centre at 500, and an item at offset 700 with
        // size 200 gives 100 + 700 - 500 = 300, so the row scrolls 300 px forward; a negative
        // result scrolls back.
        val offset = itemInfo.size / 2 + itemInfo.offset - center
        scopeKeyHolder.animateScrollBy(
            offset.toFloat(),
            animationSpec = tween(durationMillis = 1200, easing = FastOutSlowInEasing)
        )
        return
    }

    // The item is not visible yet: scroll by an estimate based on the average visible item size, then retry
    val visibleItems = scopeKeyHolder.layoutInfo.visibleItemsInfo
    val averageSize = if (visibleItems.isNotEmpty()) {
        visibleItems.sumOf { it.size } / visibleItems.size
    } else {
        0
    }
    // Example: an average size of 200 px, a first visible index of 2 and a target of 6 scroll 800
    // px; a target before the first visible item gives a negative distance.
    val offset = (index - scopeKeyHolder.firstVisibleItemIndex) * averageSize
    scopeKeyHolder.animateScrollBy(
        offset.toFloat(),
        animationSpec = tween(durationMillis = 700, easing = LinearEasing)
    )
    // The retry reads the layout again after the scroll, so it can take the centring path once the
    // item is in view.
    scrollToGameIndex(scopeKeyHolder, index)
}
