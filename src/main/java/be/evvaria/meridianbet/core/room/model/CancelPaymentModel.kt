/*
 * Carries a count of cancelled payments and the cancelled amounts keyed by currency string.
 */
package be.evvaria.meridianbet.core.room.model

data class CancelPaymentModel(
    val numberOfPaymentsCancelled: Int? = null,
    val amountByCurrency: HashMap<String, Double> = hashMapOf(),
)
