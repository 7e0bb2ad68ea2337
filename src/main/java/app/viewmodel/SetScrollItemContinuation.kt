/*
 * Forwards a scroll item to the owner's scroll use case through updateTicketValue and returns once
 * that suspend call completes.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.EvtaVioSetScrollItemValue
import kotlinx.coroutines.CoroutineScope

class SetScrollItemContinuation(
    val owner: TicketViewModel2,
    val scrollItem: EvtaVioSetScrollItemValue
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.scrollUseCase.updateTicketValue(scrollItem)
    }
}
