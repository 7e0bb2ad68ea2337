package validation

import app.cache.flow.RegistrationConfigurationRepository
import app.outcome.ResultState
import app.outcome.SuccessState
import app.registration.RegistrationUseCase
import be.evvaria.meridianbet.core.api.dto.request.PostRegistrationRequest
import be.evvaria.meridianbet.core.api.dto.request.ValidateRegisterFieldRequest

/**
 * The registration form's check of one field before the form is sent: the field the request names
 * (checkUniqueId, with uniqueFiledValue) must not belong to another account yet. A request naming
 * no field passes.
 */
class RegistrationFieldValidator(private val repository: RegistrationConfigurationRepository) {

    private val registration = RegistrationUseCase(repository, 4)

    suspend fun postRegistration(request: PostRegistrationRequest): ResultState<*> {
        val fieldId = request.checkUniqueId ?: return SuccessState(Unit)
        return registration.validateRegisterField(ValidateRegisterFieldRequest(fieldId, request.uniqueFiledValue.orEmpty()))
    }
}
