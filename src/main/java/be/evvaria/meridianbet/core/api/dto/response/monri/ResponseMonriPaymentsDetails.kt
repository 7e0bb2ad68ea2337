/*
 * Holds payment details: a client secret, merchant, status and supported methods, each null until
 * set.
 */
package be.evvaria.meridianbet.core.api.dto.response.monri

import mapper.Mapper

class ResponseMonriPaymentsDetails : Mapper<Any?, Any?> {
    var client_secret: String? = null
        private set
    var merchant: Merchant? = null
        private set
    var status: String? = null
        private set
    var supported_payment_methods: List<SupportedPaymentMethod>? = null
        private set

    override fun map(value: Any?): Any? = map(value as ResponseMonriPaymentsDetails)

    /**
     * Returns its argument unchanged, so the mapping performs no conversion.
     */
    fun map(value: ResponseMonriPaymentsDetails): ResponseMonriPaymentsDetails = value
}
