/*
 * Holds one casino provider's id, name, slug URL and page id for display.
 */
package be.evvaria.meridianbet.core.modelui

data class CasinoProviderUI(
    val providerId: Int,
    val providerName: String,
    val slugUrl: String,
    val pageId: Int,
)
