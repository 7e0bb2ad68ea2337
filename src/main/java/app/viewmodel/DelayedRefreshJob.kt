/*
 * Fetches from sourceState, then waits 1300 ms before posting the result to refreshResult.
 */
package app.viewmodel

import app.util.postResult
import kotlinx.coroutines.delay

class DelayedRefreshJob(
    val viewModel: AccountViewModel
) {

    suspend fun invokeSuspend(): Any {
        val result = viewModel.sourceState.fetch()

        delay(1300)

        postResult(result, viewModel.refreshResult)
        return Unit
    }
}
