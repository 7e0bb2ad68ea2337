/*
 * Payment provider result with SDK parameters, payment details, a token and error and success
 * HTML; every field but the map and amount may be null.
 */
package payment.response

import be.evvaria.meridianbet.core.room.model.CurrencyModel
import java.util.HashMap

data class MonriResponse(
    val sdkParameters: HashMap<String, String>,
    val paymentMethodId: String?,
    val providerImage: String?,
    val displayName: String?,
    val currency: CurrencyModel?,
    val accountId: String?,
    val amount: Double,
    val paymentId: String?,
    val htmlInstructions: String?,
    val authenticityToken: String?,
    val errorHtml: String?,
    val successHtml: String?,
) : PaymentProviderResult()
