/*
 * Holds one league row's display state and compares rows by every constructor value.
 */
package be.evvaria.meridianbet.core.modelui

data class LeagueItemUI(
    val id: String,
    val leagueId: Long,
    val regionId: Long,
    val sportId: Long,
    val iconName: String?,
    val regionName: String?,
    val name: String,
    val count: Int,
    var favoriteLeague: Boolean,
    val isExpand: Boolean,
    val resourceArrowImage: Int? = null,
    val isLoading: Boolean = false,
) : EventUI(id) {

    /**
     * Joins regionName and name with a space, so a null regionName prints as null.
     */
    fun displayName() = "$regionName $name"

    fun fromSport(sportId: Long) = this.sportId == sportId

    override fun eq(other: EventUI): Boolean {
        if (other !is LeagueItemUI) return false
        // Data class equality means a change in favoriteLeague or isLoading also makes rows
        // differ.
        return this == other
    }

    override fun checkOddChange(oldEvent: EventUI) {
    }
}
