/*
 * Pairs the pages a navigation list appears on with its items.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

data class CasinoNavigationPayload(
    val displayOnPages: List<Int>?,
    val items: List<Page>?
)
