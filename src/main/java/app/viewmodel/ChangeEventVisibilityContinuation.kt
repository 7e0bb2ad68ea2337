/*
 * Sends the event id and visibility, bundled as one request value, to the use case inside
 * viewModelScope.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.usecase.model.ChangeEventVisibilityValue
import kotlinx.coroutines.launch

fun LeagueViewModel.changeVisibility(eventId: Long, visibility: Int) = viewModelScope.launch {
    eventVisibilityUseCase.changeEventVisibility(ChangeEventVisibilityValue(eventId, visibility))
}
