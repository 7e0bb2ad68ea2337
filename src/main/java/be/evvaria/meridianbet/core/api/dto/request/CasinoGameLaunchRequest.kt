/*
 * Holds the ids, currency, locale, mode and wallet for a casino game launch; section, page and
 * alternative launch type default to null and may be omitted.
 */
package be.evvaria.meridianbet.core.api.dto.request

import be.evvaria.meridianbet.core.room.model.CurrencyModel

data class CasinoGameLaunchRequest(
    val casinoProviderId: Int,
    val casinoGameId: Int,
    val currency: CurrencyModel,
    val locale: String,
    val casinoGameMode: String,
    val wallet: String,
    val casinoSectionId: Int? = null,
    val casinoPageId: Int? = null,
    val alternativeLaunchType: String? = null
)
