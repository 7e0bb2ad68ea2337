/*
 * Carries a withdraw payment response for display; every field has a default, so a bare instance
 * has blank strings, accountId 0 and empty maps.
 */
package be.evvaria.meridianbet.core.modelui

data class PaymentWithdrawReponseUI(
    val errorCode: String = "",
    val errorCodeTranslations: HashMap<String, String> = hashMapOf(),
    val accountId: Int = 0,
    val paymentId: String = "",
    val paymentAccountId: String = "",
    val paymentState: String = "",
    val responseType: String = "",
    val paymentStateTranslations: HashMap<String, String> = hashMapOf(),
    val html: String = "",
    val redirectUrl: String? = null,
    val sdkParameters: LinkedHashMap<Any, Any> = linkedMapOf()
)
