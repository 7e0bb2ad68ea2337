/*
 * Donation payload whose defaults are an empty ID, a zero amount and anonymous giving.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class DonateRequest(
    val donationId: String = "",
    val amount: Double = 0.0,
    val anonymous: Boolean = true,
)
