/*
 * Payment provider result pairing an SDK parameter map with an Int payment id.
 */
package payment.response

import java.util.HashMap

data class SdkParametersResponse(
    val sdkParameters: HashMap<String, String>,
    val paymentId: Int
) : PaymentProviderResult()
