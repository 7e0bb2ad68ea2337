/*
 * Toggles one keno ball in the shared keno store, then posts the full ball list to providerState
 * as a success state. The store keeps two records of the selection that are updated together: a
 * per-ball selected flag, and a selectedBalls queue kept in the order the balls were selected.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.AddSelectedKenoBallValue
import app.util.postResult
import app.outcome.SuccessState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SelectKenoBallAction(private val viewModel: KenoViewModel, private val number: Int, private val ballCount: Int, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend fun invoke() {
        val liveData = viewModel.providerState
        val value = AddSelectedKenoBallValue(number, ballCount)
        val balls = viewModel.kenoStore.balls
        // Ball numbers are 1-based, so number 1 maps to index 0, and a number outside
        // 1..balls.size throws.
        val selected = balls[value.selectedNumber - 1].selected
        val dataSource = viewModel.kenoStore
        if (selected) {
            dataSource.selectedBalls.remove(balls[value.selectedNumber - 1])
            balls[value.selectedNumber - 1].selected = false
        } else {
            val selectedList = balls.filter { it.selected }
            // When the limit is reached, the earliest selected ball is dropped
            if (selectedList.size == value.maxSelectedBalls) {
                // When the selected count equals the limit, the queue head is unflagged and
                // removed before the new ball is added, so the count stays at the limit.
                dataSource.selectedBalls.peek().selected = false
                dataSource.selectedBalls.poll()
            }
            balls[value.selectedNumber - 1].selected = true
            dataSource.selectedBalls.add(balls[value.selectedNumber - 1])
        }
        postResult(SuccessState(dataSource.balls), liveData)
    }
}
