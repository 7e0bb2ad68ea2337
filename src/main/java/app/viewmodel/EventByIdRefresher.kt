package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetEventByIdValue
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.api.dto.request.GetEventByIdRequest

class EventByIdRefresher(private val owner: LeagueViewModel, private val eventId: Long) {
    suspend operator fun invoke() {
        val result = owner.eventLoader.loadEvent(GetEventByIdRequest(eventId, true))
        // Only a successful fetch posts to eventLiveData and selectedEventId; a failure leaves
        // observers untouched.
        if (result is SuccessState) {
            owner.eventLiveData.postValue(GetEventByIdValue(eventId))
            owner.selectedEventId.postValue(eventId)
        }
    }
}
