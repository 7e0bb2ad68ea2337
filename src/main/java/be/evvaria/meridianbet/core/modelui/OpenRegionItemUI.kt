/*
 * Holds the region and sport ids to open; regionId is an Int while sportId is a Long.
 */
package be.evvaria.meridianbet.core.modelui

data class OpenRegionItemUI(
    val regionId: Int, val sportId: Long
)
