/*
 * Holds one flag telling whether the ticket is paid with bonus money.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class SetTicketPaymentMethodRequest(
    val payWithBonusMoney: Boolean
)
