/*
 * Carries the username for which a password reset is requested.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ForgotPasswordValue(
    val username:String
)
