/*
 * Holds payment request fields, with the currency given as a plain string code.
 */
package be.evvaria.meridianbet.core.api.dto.request

/**
 * Amount is the only field without a default, so callers must always pass it, and it is typed Any.
 */
data class PaymentDepositWithdrawV1Request(
    val paymentProviderId: String = "",
    val paymentAccountId: String = "",
    val paymentMethodId: String = "",
    val amount: Any,
    val currency: String = "",
    val language: String = "",
    var paymentInputParameters: ArrayList<InputParametersRequest>? = ArrayList()
)
