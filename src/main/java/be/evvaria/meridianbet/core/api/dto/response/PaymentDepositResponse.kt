/*
 * Carries a payment deposit reply and converts it to the UI model through map. The class is its
 * own Mapper input type, so map takes a PaymentDepositResponse and reads every value from that
 * argument. Because fields default to null or to empty maps, an instance with nothing set maps to
 * empty strings, a zero accountId and empty maps.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.modelui.PaymentDepositReponseUI
import mapper.Mapper

class PaymentDepositResponse : Mapper<PaymentDepositResponse, PaymentDepositReponseUI> {

    val errorCode: String? = null

    val errorCodeTranslations: HashMap<String, String> = HashMap()

    val accountId: Int? = null

    val paymentId: String? = null

    val paymentAccountId: String? = null

    val formUrl: String? = null

    val redirectUrl: String? = null

    val html: String? = null

    val paymentState: String? = null

    val responseType: String? = null

    val sdkParameters: HashMap<String, String> = HashMap()

    /**
     * Becomes stateTranslations in the UI model, the only map whose name changes during mapping.
     */
    val paymentStateTranslations: HashMap<String, String> = HashMap()

    /**
     * Nulls become empty strings or 0, so the UI model never holds null. Both state and
     * paymentState take paymentState. The map fields are passed through unchanged.
     */
    override fun map(value: PaymentDepositResponse): PaymentDepositReponseUI {
        return PaymentDepositReponseUI(
            errorCode = value.errorCode ?: "",
            errorCodeTranslations = value.errorCodeTranslations,
            accountId = value.accountId ?: 0,
            paymentId = value.paymentId ?: "",
            paymentAccountId = value.paymentAccountId ?: "",
            formUrl = value.formUrl ?: "",
            redirectUrl = value.redirectUrl ?: "",
            state = value.paymentState ?: "",
            paymentState = value.paymentState ?: "",
            responseType = value.responseType ?: "",
            sdkParameters = value.sdkParameters,
            html = value.html ?: "",
            stateTranslations = value.paymentStateTranslations,
        )
    }
}
