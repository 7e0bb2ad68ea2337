/*
 * Holds one item's caption, images, related ids, links and flags, all optional.
 */
package be.evvaria.meridianbet.core.api.dto.response

/**
 * Only id defaults to an empty string; gameId and pageId are var, so they can change after
 * construction.
 */
data class Items (
    val id: String? = "",
    val caption: String? = null,
    val imageSvg: String? = null,
    val imagePdf: String? = null,
    val isTab: Boolean? = null,
    val type: String? = null,
    val sportId: Int? = null,
    val regionId: Int? = null,
    val leagueId: Int? = null,
    var gameId: Int? = null,
    var pageId: Int? = null,
    val internalUrl: String? = null,
    val externalUrl: String? = null,
    val flags: List<String>? = null
)
