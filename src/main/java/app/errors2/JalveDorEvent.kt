package app.errors2

/**
 * The name the error classes of this package extend.
 */
typealias JalveDorEvent = PaymentError
