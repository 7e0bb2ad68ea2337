package validation

import app.cache.flow.RegistrationConfigurationRepository
import app.errors2.ErrorDetail
import app.errors2.ForbiddenDomainError
import app.errors2.RegistrationErrorValidation
import app.errors2.RegistrationSubmitErrors
import app.game.PasswordViewModel
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.registration.RegistrationUseCase
import app.usecase2.RepositoryUseCases
import app.validation.RegistrationValidator
import be.evvaria.meridianbet.core.api.dto.request.PostRegistrationRequest
import be.evvaria.meridianbet.core.api.dto.request.ValidateRegisterFieldRequest
import be.evvaria.meridianbet.core.modelui.HideErrorModelUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.usecase.model.ValidJmbgValue

/**
 * The registration form's check of its fields before the form is sent. The e-mail's own check asks only whether the
 * address belongs to another account yet; any other check (a field's while it is typed, the submit's pre-check) holds
 * every row of the form to the app's rules (the row's RegistrationValidator, the password's, the personal id's) and asks
 * whether the form's unique fields, and the field the request names (checkUniqueId, with uniqueFiledValue), are free.
 */
class RegistrationFieldValidator(private val repository: RegistrationConfigurationRepository) {

    private val registration = RegistrationUseCase(repository, 4)

    suspend fun postRegistration(request: PostRegistrationRequest): ResultState<*> {
        val fieldId = request.checkUniqueId
        if (fieldId == "EMAIL") return registration.validateRegisterField(ValidateRegisterFieldRequest(fieldId, request.uniqueFiledValue.orEmpty()))
        val errors = request.list.mapNotNull { row -> rule(row, request.list)?.let { RegistrationErrorValidation(row.id, it) } }.toMutableList()
        // The form's unique fields, and the one being typed in, must not belong to another account yet.
        val answers = listOfNotNull(RepositoryUseCases(registration, 5).postRegistration(request), fieldId?.takeIf { it.isNotEmpty() }
            ?.let { registration.validateRegisterField(ValidateRegisterFieldRequest(it, request.uniqueFiledValue.orEmpty())) })
        answers.filterIsInstance<ErrorState>().forEach { errors += (it.error as? RegistrationSubmitErrors ?: return it).errors }
        return when {
            errors.isNotEmpty() -> ErrorState(RegistrationSubmitErrors(errors.distinct()))
            request.clickedRegisterButton -> SuccessState(Unit)
            else -> SuccessState(HideErrorModelUI(fieldId.orEmpty()))
        }
    }

    /** The app's rule for one row of the form, by its field; null when the row keeps it. */
    private fun rule(row: RegistrationFilledRow, rows: List<RegistrationFilledRow>): ErrorDetail? = when (row.id) {
        "PASSWORD" -> PasswordViewModel().validatePassword(row)
        "REPEAT_PASSWORD" -> RegistrationValidator(12).validateRow(row)
            ?: ForbiddenDomainError.PASSWORD_MISMATCH.takeIf { row.value != rows.firstOrNull { it.id == "PASSWORD" }?.value }
        "PERSONAL_ID" -> RegistrationValidator.validateJmbg(ValidJmbgValue(row, row.value?.toString().orEmpty(), null, null, null, null))
        "BIRTH_DAY" -> RegistrationValidator(7).validateRow(row)
        "EMAIL" -> RegistrationValidator(10).validateRow(row)
        "FIRST_NAME", "LAST_NAME" -> RegistrationValidator(11).validateRow(row)
        "PASSPORT_NUMBER" -> RegistrationValidator(15).validateRow(row)
        "STREET" -> RegistrationValidator(0).validateRow(row)
        else -> RegistrationValidator(12).validateRow(row)
    }
}
