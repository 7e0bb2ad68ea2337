/*
 * Holds the same payment fields as the V1 request, but the currency is a full currency object.
 */
package be.evvaria.meridianbet.core.api.dto.request

import be.evvaria.meridianbet.core.api.dto.response.CurrencyResponse

/**
 * Defaults to an empty currency object and an empty parameter list, while amount must still be
 * passed.
 */
data class PaymentDepositWithdrawV2Request(
    val paymentProviderId: String = "",
    val paymentAccountId: String = "",
    val paymentMethodId: String = "",
    val amount: Any,
    val currency: CurrencyResponse = CurrencyResponse(),
    val language: String = "",
    var paymentInputParameters: ArrayList<InputParametersRequest>? = ArrayList()
)
