package app.errors2

/**
 * Base of every error that an ErrorState carries. The two amount errors come from payment amount
 * checks.
 */
abstract class PaymentError {
    /** The amount could not be read or is out of range. */
    object AMOUNT_INVALID : PaymentError()

    /** No amount was entered. */
    object AMOUNT_REQUIRED : PaymentError()
}
