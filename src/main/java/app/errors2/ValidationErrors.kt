package app.errors2

/**
 * Limit values that failed their checks, one error per limit.
 */
data class ValidationErrors(val errors: List<ValidationError>) : PaymentError()
