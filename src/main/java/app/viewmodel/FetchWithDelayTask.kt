/*
 * Refreshes a ticket payin by key, then waits 350 ms before posting the state to resultLiveData.
 */
package app.viewmodel

import app.util.postState
import kotlinx.coroutines.delay

class FetchWithDelayTask(
    private val owner: AutoCashOutViewModel,
    private val requestKey: String
) {
    suspend fun run() {
        val state = owner.actionHandler.refreshTicketPayin(requestKey)
        delay(350L)
        postState(state, owner.resultLiveData)
    }
}
