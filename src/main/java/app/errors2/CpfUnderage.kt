package app.errors2

/**
 * The CPF holder is under the legal age.
 */
object CpfUnderage : ErrorDetail()
