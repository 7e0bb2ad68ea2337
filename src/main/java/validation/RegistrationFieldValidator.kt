package validation

import app.cache.flow.RegistrationConfigurationRepository
import app.outcome.ResultState
import app.outcome.SuccessState
import app.registration.RegistrationUseCase
import app.usecase2.RepositoryUseCases
import be.evvaria.meridianbet.core.api.dto.request.PostRegistrationRequest
import be.evvaria.meridianbet.core.api.dto.request.ValidateRegisterFieldRequest

/**
 * The registration form's check of one field before the form is sent: the field the request names
 * (checkUniqueId, with uniqueFiledValue) must not belong to another account yet. A request naming
 * no field passes, except the submit's pre-check, which checks every unique field of the form.
 */
class RegistrationFieldValidator(private val repository: RegistrationConfigurationRepository) {

    private val registration = RegistrationUseCase(repository, 4)

    suspend fun postRegistration(request: PostRegistrationRequest): ResultState<*> {
        // The submit's pre-check names no field: every unique field of the form is checked.
        val fieldId = request.checkUniqueId ?: return if (request.clickedRegisterButton) RepositoryUseCases(registration, 5).postRegistration(request) else SuccessState(Unit)
        return registration.validateRegisterField(ValidateRegisterFieldRequest(fieldId, request.uniqueFiledValue.orEmpty()))
    }
}
