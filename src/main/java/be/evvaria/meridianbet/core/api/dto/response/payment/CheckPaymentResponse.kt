/*
 * Holds the reply to a payment check and maps it to a CheckPaymentResponseUI that carries no
 * nulls. The private setters mean outside code can only read these fields.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

import be.evvaria.meridianbet.core.api.dto.response.CurrencyResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.mapToModel
import be.evvaria.meridianbet.core.modelui.CheckPaymentResponseUI
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import mapper.Mapper

class CheckPaymentResponse : Mapper<CheckPaymentResponse, CheckPaymentResponseUI> {
    var amount: Double? = null
        private set
    var currencyResponse: CurrencyResponse? = null
        private set
    var errorCode: String? = null
        private set
    var errorMessage: String? = null
        private set
    var errorMessages: List<String>? = null
        private set
    var paymentId: String? = null
        private set
    var paymentState: String? = null
        private set
    var type: String? = null
        private set


    /**
     * The result is built from value, not this. Each null becomes a default: an empty string, an
     * empty list, 0.0 for amount, or a default CurrencyModel when currencyResponse is absent. For
     * example, a reply with only paymentId "p1" yields amount 0.0, errorCode "" and no
     * errorMessages.
     */
    override fun map(value: CheckPaymentResponse) = CheckPaymentResponseUI(
        errorCode = value.errorCode ?: "",
        errorMessages = value.errorMessages ?: emptyList(),
        errorMessage = value.errorMessage ?: "",
        amount = value.amount ?: 0.0,
        paymentId = value.paymentId ?: "",
        paymentState = value.paymentState ?: "",
        currencyModel = value.currencyResponse?.mapToModel() ?: CurrencyModel(),
        type = value.type ?: ""
    )

}
