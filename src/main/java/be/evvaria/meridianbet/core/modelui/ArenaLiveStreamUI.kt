/*
 * Wraps a single live stream URL string for the UI layer.
 */
package be.evvaria.meridianbet.core.modelui

data class ArenaLiveStreamUI(
    val url: String,
)
