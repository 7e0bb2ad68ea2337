/*
 * Launch input in which only the two ids are required non-null values.
 */
package be.evvaria.meridianbet.core.usecase.model

/**
 * Mode has no default, so callers must pass it, though it may be null.
 */
data class CasinoLaunchGameValue(val casinoGameId: Int, val casinoProviderId: Int, val casinoGameMode: String?, val fromSectionId:Int? = null, val casinoPageId:Int? = null, val alternativeLaunchType: String? = null, val wallet:String? = null)
