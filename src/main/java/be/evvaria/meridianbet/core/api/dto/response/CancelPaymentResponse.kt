/*
 * Converts a cancel-payment result, made of the count of cancelled payments and amounts keyed by
 * currency string, into a CancelPaymentModel.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.CancelPaymentModel
import mapper.Mapper

class CancelPaymentResponse : Mapper<Any?, Any?> {
    val amountByCurrency = HashMap<String, Double>()
    var numberOfPaymentsCancelled: Int? = null
        private set

    override fun map(o: Any?): Any? {
        return map(o as CancelPaymentResponse)
    }

    /**
     * Builds the model from the receiver's own count and per-currency map; a count that was never
     * set stays null.
     */
    fun map(value: CancelPaymentResponse): CancelPaymentModel {
        return CancelPaymentModel(
            numberOfPaymentsCancelled = numberOfPaymentsCancelled,
            amountByCurrency = amountByCurrency
        )
    }

}
