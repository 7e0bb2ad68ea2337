/*
 * A JalveDorEvent grouping PaymentValidationError items, each of which is itself an event wrapping
 * one row.
 */
package app.errors2

data class PaymentAmountValidationError(val list: List<PaymentValidationError>) : JalveDorEvent()
