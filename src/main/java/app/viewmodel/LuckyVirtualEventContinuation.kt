package app.viewmodel

import app.util.DateFormatter
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.usecase.model.GetFirstVirtualEventIdValue

private suspend fun ResultProcessor.luckyVirtualEvent() {
        val currentState = eventUseCase.sync()
        // Unless the fetch succeeds, nothing is posted and categoryState keeps its value.
        if (currentState !is SuccessState<*>) return
        val value = GetFirstVirtualEventIdValue("LUCKY6")
        val subtype = value.subtype
        // First event of the subtype that is still ahead of the current time
        val firstEventId = promoRepository.virtualEventDao.getFirstEventId(DateFormatter.currentTimeMillis(), subtype)
        // The result is wrapped as SuccessState whatever getFirstEventId returns.
        DateFormatter.postResult(SuccessState(firstEventId), categoryState)
    }
