/*
 * Carries a ticket id, a lookup flag defaulting to false, and a nullable position defaulting to 0.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetTemporaryTicketValue(
        val id: String,
        val getByTemporaryCode: Boolean = false,
        val position: Int? = 0
)
