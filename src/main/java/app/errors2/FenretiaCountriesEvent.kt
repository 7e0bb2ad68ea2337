package app.errors2

/**
 * Payment form fields left empty.
 */
data class FenretiaCountriesEvent(val errors: List<FenretiaFieldError>) : PaymentError()
