/*
 * Carries a withdrawal payment reply and maps it to the UI model, turning null strings into empty
 * strings and a null accountId into 0. Unlike the deposit reply, redirectUrl passes through even
 * when null. sdkParameters is nullable and is replaced by an empty LinkedHashMap when missing.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.modelui.PaymentWithdrawReponseUI
import mapper.Mapper

class PaymentWithdrawResponse : Mapper<PaymentWithdrawResponse, PaymentWithdrawReponseUI> {

    val errorCode: String? = null

    val errorCodeTranslations: HashMap<String, String> = HashMap()

    val accountId: Int? = null

    val paymentId: String? = null

    val paymentAccountId: String? = null

    val paymentState: String? = null

    val paymentStateTranslations: HashMap<String, String> = HashMap()

    val responseType: String? = null

    val html: String? = null

    val redirectUrl: String? = null

    /**
     * Typed Any to Any, so keys and values are not limited to strings.
     */
    val sdkParameters: LinkedHashMap<Any, Any>? = null

    override fun map(value: PaymentWithdrawResponse): PaymentWithdrawReponseUI {
        return PaymentWithdrawReponseUI(
            errorCode = value.errorCode ?: "",
            errorCodeTranslations = value.errorCodeTranslations,
            accountId = value.accountId ?: 0,
            paymentId = value.paymentId ?: "",
            paymentAccountId = value.paymentAccountId ?: "",
            paymentState = value.paymentState ?: "",
            responseType = value.responseType ?: "",
            paymentStateTranslations = value.paymentStateTranslations,
            html = value.html ?: "",
            redirectUrl = value.redirectUrl,
            sdkParameters = value.sdkParameters ?: LinkedHashMap()
        )
    }
}
