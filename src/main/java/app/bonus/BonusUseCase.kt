package app.bonus

import app.cache.flow.AccountRepository
import app.errors2.ChangePasswordErrorValidation
import app.errors2.ChangePasswordErrors
import app.errors2.PasswordValidationErrors
import app.errors2.RequiredError
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState

/**
 * Checks the password form values as they are typed (keys OLD_PASSWORD, NEW_PASSWORD and
 * REPEATED_NEW_PASSWORD): each present field must be filled, and the repetition must match the new
 * password. Failures come back as one ChangePasswordErrors with a row per field.
 */
class BonusUseCase(private val accountRepository: AccountRepository) {

    suspend fun submitParams(values: HashMap<String, Any>): ResultState<Unit> {
        val errors = ArrayList<ChangePasswordErrorValidation>()
        for (key in listOf("OLD_PASSWORD", "NEW_PASSWORD", "REPEATED_NEW_PASSWORD")) {
            if (values.containsKey(key) && values[key]?.toString().isNullOrEmpty()) {
                errors.add(ChangePasswordErrorValidation(key, RequiredError))
            }
        }
        val newPassword = values["NEW_PASSWORD"]?.toString().orEmpty()
        val repeated = values["REPEATED_NEW_PASSWORD"]?.toString().orEmpty()
        if (repeated.isNotEmpty() && newPassword != repeated) {
            errors.add(ChangePasswordErrorValidation("REPEATED_NEW_PASSWORD", PasswordValidationErrors.passwordMismatch))
        }
        return if (errors.isEmpty()) SuccessState(Unit) else ErrorState(ChangePasswordErrors(errors))
    }
}
