package app.errors2

/**
 * Card fields that failed their checks.
 */
data class FenretiaErrorEvent(val errors: List<FenretiaFieldError>) : PaymentError()
