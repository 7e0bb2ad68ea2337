/*
 * Sends the event's id, sport id and live, visible and favorite flags as one header update request
 * to eventUseCase within viewModelScope.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.usecase.model.UpdateEventHeaderValue
import kotlinx.coroutines.launch

fun LeagueViewModel.updateHeader(eventId: Long, sportId: Int, isLive: Boolean, isVisible: Boolean, isFavorite: Boolean) = viewModelScope.launch {
    eventUseCase.updateEventHeader(UpdateEventHeaderValue(eventId, sportId, isLive, isVisible, isFavorite))
}
