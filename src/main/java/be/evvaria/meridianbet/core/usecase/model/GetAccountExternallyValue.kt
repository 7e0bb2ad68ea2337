/*
 * Identifies an account by external provider name and that provider's own id.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetAccountExternallyValue(
    val provider:String,
    val providerId:String,
)
