/*
 * A top-sports list entry holding a sport's event counts and outright-only flags.
 */
package be.evvaria.meridianbet.core.modelui

data class OutrightFirstSport(
        var id: Long = -1,
        var name: String = "",
        var eventCount: Int = 0,
        var onlyOutrightLive: Boolean = true,
        var onlyOutrightStandard: Boolean = true,
        var totalEventCount: Int = 0) : TopSportsUI() {
    /**
     * Compares every constructor field via data-class equality, not only id.
     */
    override fun eq(other: TopSportsUI): Boolean = this == other
    override fun id(): String = "$id"
}
