package app.outcome

import app.errors2.PaymentError

/**
 * Reminders about the account's verification state.
 */
object VerificationNotice {
    /** The account is still not verified. */
    object NOT_VERIFIED : PaymentError()
}
