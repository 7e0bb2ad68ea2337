package app.errors2

/**
 * The CPF number fails its check digits.
 */
object CpfError : ErrorDetail()
