/*
 * Immutable launch input in which every field is required and non-null.
 */
package be.evvaria.meridianbet.core.usecase.model

data class CasinoGameLaunchValue(
    val casinoProviderId: Int,
    val casinoGameId: Int,
    val currency: String,
    val locale: String,
    val casinoGameMode: String,
    val wallet:String
)
