package app.errors2

import app.mapper.KeyMappings
import validation.IncorrectValueError
import validation.NotAllowedCountryError

/**
 * Field errors found while checking a registration before it is sent, or those the server refused it with.
 */
data class RegistrationSubmitErrors(val errors: List<RegistrationErrorValidation>) : PaymentError() {

    companion object {
        /**
         * A refused registration's field errors as the form marks them: each entry of the answer's payload names the
         * field (key, as the registration configuration names it) and what is wrong with it (errorCode). Any other
         * error stays as it came.
         */
        fun of(error: PaymentError): PaymentError {
            val fields = (error as? ApiError2)?.errorResponse?.getPayload()?.filter { it["key"] != null && it["errorCode"] != null }
            if (fields.isNullOrEmpty()) return error
            return RegistrationSubmitErrors(fields.map {
                val id = KeyMappings.toConstantKey(it["key"]!!)
                RegistrationErrorValidation(id, when (it["errorCode"]) {
                    "FIELD_REQUIRED", "TERMS_NOT_ACCEPTED" -> RequiredError
                    "FIELD_NOT_UNIQUE" -> mapOf("EMAIL" to EmailError, "PHONE" to PhoneError, "PERSONAL_ID" to PersonalIdError)[id] ?: GenericFieldError
                    "INVALID_EMAIL" -> InvalidEmailError
                    "FORBIDDEN_EMAIL_DOMAIN" -> ForbiddenDomainError
                    "PASSWORD_TOO_WEAK" -> WeakPasswordRule
                    "UNDERAGE" -> InvalidDateError
                    "COUNTRY_NOT_ALLOWED" -> NotAllowedCountryError
                    else -> IncorrectValueError
                })
            })
        }
    }
}
