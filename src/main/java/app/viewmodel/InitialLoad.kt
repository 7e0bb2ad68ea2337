package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InitialLoad(val viewModel: TicketViewModel2, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend()
    }

    suspend fun invokeSuspend() {
        // This suspends until the stored tickets' selections are synced and posts no result.
        viewModel.repository.syncTicketSelections()
    }
}
