/*
 * Payment provider result with SDK parameters, payment method, account, currency, amount and HTML
 * instructions; parameters keep insertion order in a LinkedHashMap.
 */
package payment.response

import be.evvaria.meridianbet.core.room.model.CurrencyModel
import java.util.LinkedHashMap

data class AckrillaResponse(
    val sdkParameters: LinkedHashMap<String, String>,
    val paymentMethodId: String,
    val providerImage: String,
    val displayName: String,
    val currency: CurrencyModel,
    val accountId: String,
    val amount: Double,
    val paymentId: String,
    val htmlInstructions: String
) : PaymentProviderResult()
