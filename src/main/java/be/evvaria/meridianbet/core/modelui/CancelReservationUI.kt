/*
 * Counts cancelled payments and maps each currency string to an amount.
 */
package be.evvaria.meridianbet.core.modelui

import java.util.HashMap

data class CancelReservationUI(
    val numberOfPaymentsCancelled: Int = 0,
    val amountByCurrency: HashMap<String, Double> = HashMap()
)
