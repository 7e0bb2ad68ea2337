package app.errors2

/**
 * The server could not be reached or is being deployed; nothing is shown.
 */
object HomeCasinoGameDaoImpl : PaymentError()
