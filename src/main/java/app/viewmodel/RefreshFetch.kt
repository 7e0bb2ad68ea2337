/*
 * Refreshes the ticket by running applyTicketBlock on cancelTicketById; RefreshFetch wraps this
 * call as a coroutine body and ignores the scope it receives.
 */
package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun TicketViewModel2.refreshFetch() {
    cancelTicketById.applyTicketBlock()
}

class RefreshFetch(private val viewModel: TicketViewModel2, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshFetch()
    }
}
