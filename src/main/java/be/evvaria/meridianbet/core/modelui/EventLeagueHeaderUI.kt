/*
 * League header row in the event list, with the region icon name and a favourite flag;
 * checkOddChange does nothing.
 */
package be.evvaria.meridianbet.core.modelui

data class EventLeagueHeaderUI(
    val id: String,
    val sportId: Long,
    val leagueId: Long,
    val name: String,
    val isLive: Boolean,
    val regionIconName: String,
    var favoriteLeague: Boolean
) : EventUI(id) {

    /**
     * favoriteLeague is a var in the data class, so this comparison uses its current value and
     * changes when it is toggled.
     */
    override fun eq(other: EventUI): Boolean {
        return if (other !is EventLeagueHeaderUI) false else this == other
    }

    override fun checkOddChange(oldEvent: EventUI) {}


}
