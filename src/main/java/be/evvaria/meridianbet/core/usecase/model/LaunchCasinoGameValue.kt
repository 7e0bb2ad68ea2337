/*
 * Holds a game id, a locale that stays reassignable as a var, and an optional launch type.
 */
package be.evvaria.meridianbet.core.usecase.model

data class LaunchCasinoGameValue(
        val casinoGameId: Int,
        var locale: String,
        val alternativeLaunchType: String? = null
)
