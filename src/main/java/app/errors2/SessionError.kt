package app.errors2

/**
 * The session does not allow the action.
 */
object SessionError : PaymentError() {
    val notLoggedIn: PaymentError get() = NotLoggedInError
}
