package be.evvaria.meridianbet.core.api.dto.response.jackpot

/** The bounds of the big jackpot in the player's currency, as the feed sends them. */
class CurrencyRange {
    val bigJackpotValueFrom: String? = null
    val bigJackpotValueTo: String? = null
}
