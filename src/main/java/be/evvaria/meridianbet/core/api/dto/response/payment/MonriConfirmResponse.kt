/*
 * Monri confirm reply with status, order, payment result and any required action, which map
 * returns unchanged.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

import mapper.Mapper

class MonriConfirmResponse : Mapper<MonriConfirmResponse, MonriConfirmResponse> {
    /**
     * The private setters leave these fields read-only to outside code.
     */
    var client_secret: String? = null
        private set
    var action_required: MonriActionRequired? = null
        private set
    var status: String? = null
        private set
    var order: MonriOrder? = null
        private set
    var payment_result: PaymentResult? = null
        private set

    override fun map(value: MonriConfirmResponse) = value
}
