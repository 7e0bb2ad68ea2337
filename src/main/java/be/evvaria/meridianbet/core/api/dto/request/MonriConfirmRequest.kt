/*
 * Immutable request bundling a payment method map, a Transaction and a redirect URL string.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class MonriConfirmRequest(
    val payment_method: HashMap<String, Any>,
    val transaction: Transaction,
    val pares_redirect_url: String,
)
