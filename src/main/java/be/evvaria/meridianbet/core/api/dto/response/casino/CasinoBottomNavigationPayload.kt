/*
 * Holds bottom navigation items and the ids of the casino's default tabs.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

data class CasinoBottomNavigationPayload(
    val items:List<CasinoBottomItems>? = ArrayList(),
    val defaultCasinoTabs: List<String>? = emptyList(),
)
