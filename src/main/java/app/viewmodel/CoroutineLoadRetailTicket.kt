/*
 * Posts the account use case's suspend result to balanceResult through DateFormatter.postState;
 * CoroutineLoadRetailTicket runs that same call as a coroutine block on its view model.
 */
package app.viewmodel

import app.util.DateFormatter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun MainViewModel.loadRetailTicket() {
    DateFormatter.postState(accountUseCase.invokeSuspend(), balanceResult)
}

class CoroutineLoadRetailTicket(private val viewModel: BetViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadRetailTicket()
    }
}
