/*
 * Holds what launches a casino game; the URL and HTML may each be null.
 */
package be.evvaria.meridianbet.core.modelui

data class LaunchCasinoGameUI(
    val url: String? = null,
    val html: String? = null,
)
