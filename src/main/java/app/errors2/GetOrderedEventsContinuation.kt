package app.errors2

/**
 * The server rejected the session as unauthorized (HTTP 401).
 */
object GetOrderedEventsContinuation : PaymentError()
