/*
 * Runs the view model's oracleUseCase.execute and posts the resulting state to oracleResult;
 * invoking it as a coroutine block just calls run.
 */
package app.viewmodel

import app.util.postTo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchLiveDataCoroutine(
    private val viewModel: JackpotViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        viewModel.oracleUseCase.execute().postTo(viewModel.oracleResult)
    }
}
