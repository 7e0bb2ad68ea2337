/*
 * Emits a SuccessState carrying an empty string into AutoCashOutViewModel.resultState. The invoke
 * override lets the job run as a coroutine block.
 */
package app.viewmodel

import app.outcome.SuccessState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class EmptyResultJob(
    private val owner: AutoCashOutViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        owner.resultState.emit(SuccessState("", 2, false))
    }
}
