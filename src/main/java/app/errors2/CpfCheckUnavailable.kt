package app.errors2

/**
 * The CPF service could not be reached.
 */
object CpfCheckUnavailable : ErrorDetail()
