package app.errors2

/**
 * A thrown exception kept as a value.
 */
typealias ExceptionError2 = ExceptionError
