/*
 * Holds an outright league row and matches rows only when every constructor value is equal.
 */
package be.evvaria.meridianbet.core.modelui

data class LeagueOutrightItemUI(
    val id: String,
    val leagueId: Long,
    val regionId: Long,
    val sportId: Long,
    var favoriteLeague: Boolean,
    val name: String,
) : EventUI(id) {

    override fun eq(other: EventUI): Boolean {
        if (other !is LeagueOutrightItemUI) return false
        return this == other
    }

    /**
     * Does nothing for this row type.
     */
    override fun checkOddChange(oldEvent: EventUI) {
    }
}
