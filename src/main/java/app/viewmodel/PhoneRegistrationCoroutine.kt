package app.viewmodel

import app.errors2.PhoneError
import app.errors2.RegistrationErrorValidation
import app.outcome.StateHandler
import be.evvaria.meridianbet.core.api.dto.request.PostRegistrationRequest
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow

/**
 * The validation of a registration field other than the e-mail (ReplaceSendJobAction's phone
 * branch): the same pre-check request as RegistrationCoroutine, with the field's phone error
 * listed while it runs.
 */
class PhoneRegistrationCoroutine(
    private val viewModel: RegistrationViewModel,
    private val fieldId: String,
    private val value: String,
    private val rows: ArrayList<RegistrationFilledRow>
) {
    suspend operator fun invoke() {
        viewModel.errorList = mutableListOf(RegistrationErrorValidation(fieldId, PhoneError))
        val result = viewModel.countryRepository.postRegistration(
            PostRegistrationRequest(rows, fieldId, value, false, viewModel.externalAccountInfo)
        )
        viewModel.errorList = ArrayList()
        viewModel.formCheckResult = result
        viewModel.personalIdLiveData.postValue(StateHandler(result))
        viewModel.handlePersonalIdError(rows, result)
    }
}
