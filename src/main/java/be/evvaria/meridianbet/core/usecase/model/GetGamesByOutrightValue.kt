package be.evvaria.meridianbet.core.usecase.model

/**
 * The outright whose games are loaded; getOutrightId joins the ids as league, region and sport.
 */
data class GetGamesByOutrightValue(
    val sportId: Long,
    val regionId: Long,
    val leagueId: Long
)
