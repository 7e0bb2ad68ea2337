/*
 * Base for search rows: fromSport and displayName return fixed values, and odd changes are
 * ignored.
 */
package be.evvaria.meridianbet.core.modelui

abstract class SearchBetItemUI(id: String) : EventUI(id) {
    fun fromSport(sportId: Long): Boolean {
        return false
    }

    fun displayName(): String {
        return ""
    }

    override fun checkOddChange(oldEvent: EventUI) {

    }

    /**
     * Only a LeagueItemUI can compare equal.
     */
    override fun eq(other: EventUI): Boolean {
        return if (other is LeagueItemUI) {
            equals(other)
        } else false
    }
}
