/*
 * Picks distinct random keno numbers, marks the matching balls in kenoStore as selected, rebuilds
 * its selected list and posts the whole ball list as a success to providerState. The wrapper class
 * starts the same work and suspends until it ends.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.outcome.SuccessState
import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.GenerateRandomKenoSelectionsValue
import java.util.ArrayList
import kotlin.random.Random
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

fun CasinoLobbyViewModel.generateKenoSelections(drawnCount: Int, range: IntRange) = viewModelScope.launch {
    val value = GenerateRandomKenoSelectionsValue(drawnCount, range)
    val maxSelectedBalls = value.maxSelectedBalls
    val selectionRange = value.range
    // Draw distinct random numbers until the requested count is reached.
    val selected = ArrayList<Int>()
    var count = 0
    // Repeated draws are skipped, so with range 1..80 and three wanted, draws 5, 5, 12, 40 give
    // [5, 12, 40] after four tries.
    while (count < maxSelectedBalls) {
        val number = selectionRange.random(Random)
        if (!selected.contains(number)) {
            selected.add(number)
            count++
        }
    }
    val dataSource = kenoStore
    val balls = dataSource.balls
    // Clearing first means selectedBalls holds only this draw's balls, each added once, in
    // ball-list order.
    dataSource.selectedBalls.clear()
    for (index in 0 until balls.size) {
        balls[index].selected = selected.contains(balls[index].number)
        if (selected.contains(balls[index].number)) {
            kenoStore.selectedBalls.add(balls[index])
        }
    }
    postResult(SuccessState(kenoStore.balls), providerState)
}

class GenerateKenoSelectionsContinuation(private val viewModel: CasinoLobbyViewModel, private val drawnCount: Int, private val range: IntRange, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.generateKenoSelections(drawnCount, range).join()
    }
}
