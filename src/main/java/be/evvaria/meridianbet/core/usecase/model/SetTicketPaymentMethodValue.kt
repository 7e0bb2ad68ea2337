/*
 * Holds one Boolean telling whether the ticket is paid with bonus money.
 */
package be.evvaria.meridianbet.core.usecase.model

data class SetTicketPaymentMethodValue(val payWithBonusMoney: Boolean)
