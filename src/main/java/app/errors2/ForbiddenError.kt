package app.errors2

/**
 * The server refused the request (HTTP 403).
 */
object ForbiddenError : PaymentError()
