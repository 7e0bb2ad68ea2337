/*
 * Immutable pair of a server URL and a page URL for a stream.
 */
package be.evvaria.meridianbet.core.modelui

data class BetRadarStreamUI(
    val serverUrl: String, val pageUrl: String
)
