package app.errors2

/**
 * The server forbade the request (forbidden_error).
 */
object WorkInfoDao : PaymentError()
