package app.errors2

/**
 * The login must be confirmed with an SMS code.
 */
object SmsVerificationRequired : PaymentError()
