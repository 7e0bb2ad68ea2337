package app.errors2

/**
 * The session does not allow the action.
 */
object SessionError : PaymentError() {
    /** An action that needs a signed-in player: the host opens the sign-in (BaseActivity2.showError). */
    val notLoggedIn: PaymentError get() = LoginRequiredError
}
