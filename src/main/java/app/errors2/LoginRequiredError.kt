package app.errors2

/**
 * The action needs a logged-in user.
 */
object LoginRequiredError : PaymentError()
