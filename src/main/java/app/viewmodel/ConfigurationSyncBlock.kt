/*
 * Cancels any running ticket-list job and waits for it to finish, then clears the reference. It
 * then fetches the configuration and posts the result to resultLiveData.
 */
package app.viewmodel

import app.util.DateFormatter
import kotlinx.coroutines.cancelAndJoin

class ConfigurationSyncBlock(private val owner: AutoCashOutViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
        owner.ticketsListState?.let { job -> job.cancelAndJoin() }
        owner.ticketsListState = null
        val result = owner.resultLiveData
        DateFormatter.postResult(owner.ticketService.fetchConfiguration(), result)
    }
}
