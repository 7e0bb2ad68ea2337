/*
 * Wraps one required integer combination value in a data class.
 */
package be.evvaria.meridianbet.core.usecase.model

data class PlaySystemTicketValue(
    val combination: Int
)
