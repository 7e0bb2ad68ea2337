/*
 * Submits a registration and publishes the result. Before the request, the view model's errorList
 * holds a single EMAIL entry and markEmailError runs with the branch. Once postRegistration
 * returns, the list is replaced by an empty one, the result is posted to emailLiveData wrapped in
 * StateHandler, and handlePersonalIdError receives the submitted rows and the result.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import app.errors2.EmailError as EMAIL
import app.errors2.RegistrationErrorValidation
import app.outcome.StateHandler
import be.evvaria.meridianbet.core.api.dto.request.PostRegistrationRequest

class RegistrationCoroutine(
    private val viewModel: RegistrationViewModel,
    private val branch: String,
    private val deviceType: String,
    private val environment: ArrayList<RegistrationFilledRow>
) {
    suspend operator fun invoke() {
        viewModel.errorList = mutableListOf(
            RegistrationErrorValidation(
                "EMAIL",
                EMAIL
            )
        )
        viewModel.markEmailError(branch)

        val result = viewModel.countryRepository.postRegistration(
            PostRegistrationRequest(
                environment,
                branch,
                deviceType,
                false,
                viewModel.externalAccountInfo
            )
        )

        // If postRegistration throws, this and the following steps are skipped and errorList keeps
        // the EMAIL entry.
        viewModel.errorList = ArrayList()
        viewModel.emailLiveData.postValue(StateHandler(result))
        viewModel.handlePersonalIdError(environment, result)
    }
}
