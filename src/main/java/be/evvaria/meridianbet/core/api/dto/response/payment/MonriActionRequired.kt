/*
 * Optional redirect_to and acs_url targets for a required Monri action.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

class MonriActionRequired(
    val redirect_to: String? = null,
    val acs_url: String? = null,
)
