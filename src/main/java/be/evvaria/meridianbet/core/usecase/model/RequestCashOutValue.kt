/*
 * Mutable holder for a ticket id, amount and change option, defaulting to empty strings and 0.0.
 */
package be.evvaria.meridianbet.core.usecase.model

class RequestCashOutValue(
    var ticketId: String = "",
    var amount: Double = 0.0,
    var changeOption: String = ""
)
