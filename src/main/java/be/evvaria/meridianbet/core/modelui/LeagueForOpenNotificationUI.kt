/*
 * Holds the league, sport and region ids needed to open a league notification.
 */
package be.evvaria.meridianbet.core.modelui

data class LeagueForOpenNotificationUI(
    val leagueId: Long,
    val sportId: Long,
    val regionId: Long
)
