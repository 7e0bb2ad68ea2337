/*
 * Runs the registration steps in a fixed order on the helper: clearEmail, a short pause, the
 * register call, then posting the response to registrationState before handleResult receives it.
 */
package app.viewmodel

import app.outcome.StateHandler
import be.evvaria.meridianbet.core.api.dto.request.PostRegistrationRequest
import kotlinx.coroutines.delay

/**
 * Submits the registration: waits [DELAY_BETWEEN_REQUESTS_MS], sends a
 * [PostRegistrationRequest], posts the response and hands it back to the
 * view model.
 */
internal class PostRegistrationCoroutine(
    private val state: LaunchInIoHelper,
    private val email: String,
    private val password: String,
    private val list: ArrayList<BaseValidationItem>
) {

    suspend operator fun invoke() {
        state.clearEmail(email)
        // Pauses 150 ms between clearEmail and the request.
        delay(DELAY_BETWEEN_REQUESTS_MS)
        val response = state.accountRepository.register(
            PostRegistrationRequest(
                list,
                email,
                password,
                false,
                state.externalAccountInfo
            )
        )
        // postValue is asynchronous, so observers may see this state only after handleResult has
        // already run.
        state.registrationState.postValue(StateHandler(response))
        state.handleResult(list, response)
    }

    private companion object {
        const val DELAY_BETWEEN_REQUESTS_MS = 150L
    }

}
