/*
 * Top-league entry shown as a TopSportsUI item; its id fields default to -1 until set.
 */
package be.evvaria.meridianbet.core.modelui

data class TopLeagueSport(
    var id: Long = -1,
    var leagueId: Long = -1,
    var sportId: Long = -1,
    var regionId: Long = -1,
    var regionIconName: String = "",
    var name: String = "",
    var imageResource: Int? = null
) : TopSportsUI() {

    /**
     * Data-class equality compares every constructor field, imageResource included.
     */
    override fun eq(other: TopSportsUI): Boolean = this == other

    override fun id(): String = id.toString()
}
