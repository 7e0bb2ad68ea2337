/*
 * Turns calls on registrationRepository.registrationConfiguration into ResultState values for
 * registration: fetching fields, checking field uniqueness, starting password recovery, and
 * looking up and registering external accounts. Each method passes a repository error on as a new
 * ErrorState with the same error, and reshapes the success payload. The only state held is mode,
 * which picks the external-registration endpoint.
 */
package app.registration

import app.account.helpers.AccountHelpers
import app.base2.ComposeRoomUtils
import app.betting.notify.CheckInFlowRegistry
import app.cache.flow.RegistrationConfigurationRepository
import app.errors2.EmailError
import app.errors2.FieldError
import app.errors2.ForgotPasswordSmsResetError
import app.errors2.GenericFieldError
import app.errors2.PersonalIdError
import app.errors2.PhoneError
import app.errors2.RegistrationErrorValidation
import app.errors2.RegistrationSubmitErrors
import app.mapper.KeyMappings
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.api.dto.request.ForgotPasswordRequest
import be.evvaria.meridianbet.core.api.dto.request.RegisterExternallyRequest
import be.evvaria.meridianbet.core.api.dto.request.ValidateRegisterFieldRequest
import be.evvaria.meridianbet.core.api.dto.response.register.RegisterExternallyResponse
import be.evvaria.meridianbet.core.modelui.FastRegistrationUserUI
import be.evvaria.meridianbet.core.modelui.ForgotPasswordModelUI
import be.evvaria.meridianbet.core.modelui.HideErrorModelUI
import be.evvaria.meridianbet.core.modelui.ValidateUniquenessResponseUI
import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel
import be.evvaria.meridianbet.core.usecase.model.ForgotPasswordValue
import be.evvaria.meridianbet.core.usecase.model.GetAccountExternallyValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.core.usecase.model.ValidateFieldUniquenessValue

/**
 * Registration use case: registration fields, field uniqueness validation,
 * password recovery and external (social) account registration.
 */
class RegistrationUseCase(
    val registrationRepository: RegistrationConfigurationRepository,
    val mode: Int,
) : ComposeRoomUtils() {

    /**
     * Fixes mode at 4, so registerExternally on an instance built through this constructor takes
     * the non-legacy call.
     */
    constructor(
        accountHelpers: AccountHelpers,
        registrationRepository: RegistrationConfigurationRepository,
    ) : this(registrationRepository, 4)

    /**
     * On success the fetched list replaces CheckInFlowRegistry.items, and a null payload stores an
     * empty list; an error leaves the registry untouched and is returned as received.
     */
    suspend fun fetchRegistrationFields(): ResultState<*> {
        val result = registrationRepository.registrationConfiguration.fetchFields()
        if (result is SuccessState<*>) {
            CheckInFlowRegistry.items =
                (result.data as List<Nothing>?) ?: emptyList()
        }
        return result
    }

    suspend fun validateRegisterField(request: ValidateRegisterFieldRequest): ResultState<*> {
        // The repository gets the key from KeyMappings.toCamelCaseKey, while the error lookup
        // below still uses the raw fieldId.
        val value = ValidateFieldUniquenessValue(KeyMappings.toCamelCaseKey(request.fieldId), request.fieldValue)
        val result = registrationRepository.registrationConfiguration.validateFieldUniqueness(value)
        if (result is ErrorState) return ErrorState(result.error)

        val errors = mutableListOf<RegistrationErrorValidation>()

        // Only an explicit false payload marks the field as taken; null data or a null payload
        // counts as unique and ends in the success branch.
        if (result is SuccessState<*>) {
            val data = result.data as ValidateUniquenessResponseUI?
            if (data?.payload == false) {
                // Fields with their own "not unique" error; any other field gets the generic one.
                val fieldErrors = HashMap<String, FieldError>()
                fieldErrors["EMAIL"] = EmailError
                fieldErrors["PHONE"] = PhoneError
                fieldErrors["PERSONAL_ID"] = PersonalIdError
                // For example, fieldId "PHONE" yields PhoneError, while "USERNAME" falls back to
                // GenericFieldError; the lookup is case-sensitive.
                val error = fieldErrors[request.fieldId] ?: GenericFieldError
                errors.add(RegistrationErrorValidation(request.fieldId, error))
            }
        }

        // At most one error is collected, so the result is either a single-field submit error or a
        // HideErrorModelUI that clears that field's message.
        return if (errors.isNotEmpty()) {
            ErrorState(RegistrationSubmitErrors(errors))
        } else {
            SuccessState(HideErrorModelUI(request.fieldId))
        }
    }

    suspend fun forgotPassword(forgotValue: ForgotPasswordValue): ResultState<*> {
        // A SignInValue with an empty password is built only to pass through
        // AccountHelpers.normalizeUsername; the request then reads value.username from it.
        val value = SignInValue(forgotValue.username, "")
        AccountHelpers.normalizeUsername(value)
        val result =
            registrationRepository.registrationConfiguration.forgotPassword(
                ForgotPasswordRequest(
                    value.username
                )
            )
        if (result is ErrorState) return ErrorState(result.error)

        // An SMS reset comes back as an ErrorState holding ForgotPasswordSmsResetError, with the
        // account id (0 when null) and the username as typed rather than normalized; any other
        // method, or null data, returns SuccessState(data).
        val data = (result as SuccessState<*>).data as ForgotPasswordModelUI?
        return if (data?.communicationMethod == "SMS") {
            ErrorState(ForgotPasswordSmsResetError(data?.accountId ?: 0, forgotValue.username))
        } else {
            SuccessState(data)
        }
    }

    suspend fun getAccountExternally(value: GetAccountExternallyValue): ResultState<*> {
        val result =
            registrationRepository.registrationConfiguration.getAccountExternally(
                value.provider,
                value.providerId
            )
        if (result is ErrorState) return ErrorState(result.error)

        // The request's provider and providerId are attached to the returned user, with the third
        // field null; a null user is returned as SuccessState(null).
        val user =
            (result as SuccessState<*>).data as FastRegistrationUserUI?
        user?.externalAccountInfo =
            ExternalAccountInfoModel(
                value.provider,
                value.providerId,
                null
            )
        return SuccessState(user)
    }

    suspend fun registerExternally(token: String): ResultState<*> {
        val request = RegisterExternallyRequest(token)
        // Mode 2 selects registerExternallyLegacy; every other value, including the 4 set by the
        // secondary constructor, uses registerExternally.
        val result = when (mode) {
            2 -> {
                registrationRepository.registrationConfiguration.registerExternallyLegacy(request)
            }

            else -> {
                registrationRepository.registrationConfiguration.registerExternally(request)
            }
        }
        if (result is ErrorState) return ErrorState(result.error)

        // A missing response, payload or URL becomes an empty string, so success always carries a
        // non-null String.
        val externalProviderURL =
            ((result as SuccessState<*>).data as RegisterExternallyResponse?)?.payload?.externalProviderURL
                ?: ""

        return SuccessState(externalProviderURL)
    }
}
