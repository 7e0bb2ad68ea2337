/*
 * Puts the game at selectedIndex, converted from its UI model, into the shared holder and posts
 * Unit to the view model's live data. The scroll to that index runs in its own coroutine, which
 * this code does not wait for. The games list must contain selectedIndex.value, or the indexing
 * throws.
 */
package casino.games

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import casino.mapper.toCasinoGame
import casino.model.CasinoGame
import app.viewmodel.CasinoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal fun selectGame(
    scope: CoroutineScope,
    selectedGame: Ref.ObjectRef<CasinoGame?>,
    games: ArrayList<CasinoGameUI>,
    selectedIndex: MutableState<Int>,
    viewModel: CasinoViewModel,
    listState: LazyListState
) {
    scope.launch {
        scrollToGameIndex(
            listState,
            selectedIndex.value
        )
    }
    selectedGame.element = games[selectedIndex.value].toCasinoGame()
    viewModel.liveData.postValue(Unit)
}
