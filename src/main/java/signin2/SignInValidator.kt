/*
 * Checks sign-in input before a login attempt and reports every failing field at once. validate
 * chooses the rules from AppConfigHolder.initialConfiguration. When multiLoginUsernameAllowed is
 * true, it defers to validateFields, which also checks the username's email format or length.
 * Otherwise it only requires both fields to be non-empty. Errors are collected username first,
 * then password. An empty list yields SuccessState(UnitValue.instance, 2, false), and a non-empty
 * one yields a single ErrorState wrapping ValidationFieldsError.
 */
package signin2

import Logger2.AppConfigHolder
import app.coroutine.result.EventHolderPair
import app.coroutine.result.UnitValue
import app.errors2.ValidationFieldError
import app.errors2.ValidationFieldsError
import app.outcome.ErrorState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import com.bumptech.glide.f_2
import data.DataStoreRepository
import android.util.Patterns as EmailPatterns

class SignInValidator(
    loginUseCase: DataStoreRepository,
    val repository: DataStoreRepository,
    checkAgeUseCase: DataStoreRepository
) : f_2() {

    /**
     * Username rules, traced: "" gives FIELD_ERROR_REQUIRED, "abc12" (no @, 5 characters) gives
     * USERNAME_NOT_VALID, and "abc123" passes. The password only has to be non-empty.
     */
    suspend fun validateFields(value: SignInValue): Any {
        val requiredMessage = "FIELD_ERROR_REQUIRED"

        val fields = ArrayList<ValidationFieldError>()
        val usernameField = if (value.username.isEmpty()) {
            ValidationFieldError(error = EventHolderPair("field_username", requiredMessage))
        } else if (value.username.contains("@")) {
            if (!EmailPatterns.EMAIL_ADDRESS.matcher(value.username).matches()) {
                ValidationFieldError(error = EventHolderPair("field_username", "USERNAME_NOT_VALID"))
            } else null
        } else if (value.username.length < 6) {
            ValidationFieldError(error = EventHolderPair("field_username", "USERNAME_NOT_VALID"))
        } else null
        if (usernameField != null) {
            fields.add(usernameField)
        }

        val passwordField = if (value.password.isEmpty()) {
            ValidationFieldError(error = EventHolderPair("field_password", requiredMessage))
        } else null
        if (passwordField != null) {
            fields.add(passwordField)
        }
        // Both errors can be present together, for example an empty username and an empty password
        // give two entries.
        return if (fields.isEmpty()) {
            SuccessState(UnitValue.instance, 2, false)
        } else {
            // Only the EventHolderPair of each field error is passed on, as pairs of field key and
            // message key.
            ErrorState(ValidationFieldsError(fields.map { it.error }))
        }
    }

    /** The same check as [validate], in the call form the use cases use. */
    suspend operator fun invoke(value: SignInValue): Any = validate(value)

    suspend fun validate(value: SignInValue): Any {
        // A missing configuration counts as false, so sign-in then falls back to the simple
        // non-empty checks.
        return if (AppConfigHolder.initialConfiguration?.multiLoginUsernameAllowed ?: false) {
            validateFields(value)
        } else {
            // This branch checks neither format nor length, so a username such as "abc" passes as
            // long as the password is non-empty.
            val requiredMessage = "FIELD_ERROR_REQUIRED"

            val fields = mutableListOf<ValidationFieldError>()
            val usernameField = if (value.username.isEmpty()) {
                ValidationFieldError(error = EventHolderPair("field_username", requiredMessage))
            } else null
            if (usernameField != null) {
                fields.add(usernameField)
            }

            val passwordField = if (value.password.isEmpty()) {
                ValidationFieldError(error = EventHolderPair("field_password", requiredMessage))
            } else null
            if (passwordField != null) {
                fields.add(passwordField)
            }
            if (fields.isEmpty()) {
                SuccessState(UnitValue.instance, 2, false)
            } else {
                ErrorState(ValidationFieldsError(fields.map { it.error }))
            }
        }
    }
}
