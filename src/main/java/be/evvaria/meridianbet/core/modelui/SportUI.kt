/*
 * Holds one sport row for display, with event counts and outright flags. Its id is the key used to
 * compare entries.
 */
package be.evvaria.meridianbet.core.modelui

data class SportUI(
    var id: Long = -1,
    var name: String = "",
    var eventCount: Int = 0,
    var onlyOutrightLive: Boolean = true,
    var onlyOutrightStandard: Boolean = true,
    var totalEventCount: Int = 0
) : TopSportsUI() {

    companion object {
        /**
         * The fixed negative id -1999 keeps this entry apart from the default -1 and from the
         * -2000 entry.
         */
        fun generateAllSportLive(): SportUI {
            return SportUI(
                id = -1999,
                name = "",
                eventCount = 0
            )
        }

        fun generateFavorite(): SportUI {
            return SportUI(
                id = -2000,
                name = "",
                eventCount = 0
            )
        }
    }

    /**
     * Compares with data-class equality over all six constructor fields. Two entries with the same
     * id but different counts are therefore not equal.
     */
    override fun eq(other: TopSportsUI): Boolean {
        return this == other
    }

    /**
     * Gives the id as a decimal string, so -2000 becomes "-2000".
     */
    override fun id(): String {
        return id.toString()
    }

}
