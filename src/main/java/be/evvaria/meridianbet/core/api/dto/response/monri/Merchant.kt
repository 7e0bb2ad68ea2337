/*
 * Holds a merchant's name, contact and location details plus two flags; no field is nullable.
 */
package be.evvaria.meridianbet.core.api.dto.response.monri

data class Merchant(
    val name: String,
    val address: String,
    val phone: String,
    val zip: String,
    val city: String,
    val country: String,
    val domain: String,
    val allow_installments: Boolean,
    val show_acquirer_animation: Boolean,
)
