/*
 * Carries only the title to show the user after a forced logout.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ShowInfoToUserAfterForceLogoutValue(
    val title: String,
)
