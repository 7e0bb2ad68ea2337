package app.errors2

/**
 * The CPF belongs to a deceased person.
 */
object CpfHolderDeceased : ErrorDetail()
