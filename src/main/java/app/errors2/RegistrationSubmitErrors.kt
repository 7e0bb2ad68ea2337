package app.errors2

/**
 * Field errors found while checking a registration before it is sent.
 */
data class RegistrationSubmitErrors(val errors: List<RegistrationErrorValidation>) : PaymentError()
