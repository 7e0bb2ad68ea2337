/*
 * Holds a payment deposit response for the UI as a data class of strings, an account id and string
 * maps.
 */
package be.evvaria.meridianbet.core.modelui

import java.util.HashMap

/**
 * Every parameter has a default, so a call with no arguments yields empty strings, zero and empty
 * maps.
 */
data class PaymentDepositReponseUI(
    val errorCode: String = "",
    val errorCodeTranslations: HashMap<String, String> = HashMap(),
    val accountId: Int = 0,
    val paymentId: String = "",
    val paymentAccountId: String = "",
    val formUrl: String = "",
    val redirectUrl: String = "",
    val paymentState: String = "",
    val responseType: String = "",
    val sdkParameters: HashMap<String, String> = HashMap(),
    val html: String = "",
    val state: String = "",
    val stateTranslations: HashMap<String, String> = HashMap()
)
