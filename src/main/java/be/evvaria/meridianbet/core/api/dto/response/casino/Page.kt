/*
 * One casino navigation entry, with every field nullable, including both the page and game ids.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

data class Page(
    val casinoNavigationItemType: String?,
    val name: String?,
    val url: String?,
    val casinoPageId: Int?,
    val casinoGameId: Int?,
    val image: String?,
    val displayOrder: Int?
)
