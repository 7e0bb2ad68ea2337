package app.outcome

import app.errors2.PaymentError

/**
 * Failed result; data class equality compares only the wrapped error.
 */
data class ErrorState<out T>(val error: PaymentError): ResultState<T>()
