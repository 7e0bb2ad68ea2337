/*
 * Coroutine block that posts the processor's hasNext result for one number to categoryState, but
 * only on success.
 */
package app.viewmodel

import app.outcome.SuccessState
import app.util.postResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ProcessResultJob(
    private val viewModel: ResultProcessor, private val num: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The async call is awaited at once, so this simply waits for hasNext; any other outcome
        // posts nothing.
        when (val value = scope.async { viewModel.hasNext(num) }.await()) {
            is SuccessState -> {
                value.postResult(viewModel.categoryState)
            }
            else -> {}
        }
    }
}
