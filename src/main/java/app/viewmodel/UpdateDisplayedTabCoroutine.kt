package app.viewmodel

import be.evvaria.meridianbet.core.api.dto.request.UpdateDisplayedTabRequest

/**
 * Sends an [UpdateDisplayedTabRequest] built from the given values.
 */
internal class UpdateDisplayedTabCoroutine(
    private val state: LeftMenuViewModel,
    private val userId: String,
    private val selected: Int,
    private val tabs: String
) {

    suspend operator fun invoke() {
        // Any return value is discarded, so nothing here reports the outcome to the view model.
        state.userRepository.updateDisplayedTab(UpdateDisplayedTabRequest(userId, selected, tabs))
    }
}
