package app.errors2

/**
 * The user must accept the current terms before going on.
 */
object TermsRequiredEvent : PaymentError()
