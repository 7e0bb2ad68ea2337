/*
 * Wraps a PaymentError as a ResultState whose data type is Nothing.
 */
package app.outcome

import app.errors2.PaymentError

data class ErrorState(val error: PaymentError): ResultState<Nothing>()
