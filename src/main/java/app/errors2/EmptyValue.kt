package app.errors2

/**
 * A result with nothing in it; the screens show nothing for it.
 */
object EmptyValue : PaymentError() {
    val instance get() = this
}
