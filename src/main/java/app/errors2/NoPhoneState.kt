package app.errors2

/**
 * The identity check needs a phone number and none is known.
 */
object NoPhoneState : PaymentError()
