/*
 * A coroutine action that reloads tickets on TicketViewModel2, and it ignores any scope passed to
 * its function form.
 */
package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ReloadAction(private val viewModel: TicketViewModel2, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend fun invoke() {
        viewModel.reloadTickets()
    }
}
