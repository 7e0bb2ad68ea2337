/*
 * Holds the id of one deposit as a single String.
 */
package be.evvaria.meridianbet.core.usecase.model

data class LogDeleteDepositValue(
        val depositId: String
)
