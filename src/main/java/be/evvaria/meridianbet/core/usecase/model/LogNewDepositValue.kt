/*
 * Bundles a deposit id, its amount as a Double, and a provider name.
 */
package be.evvaria.meridianbet.core.usecase.model

data class LogNewDepositValue(
        val depositId: String,
        val amount: Double,
        val provider: String
)
