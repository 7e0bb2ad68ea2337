package be.evvaria.meridianbet.core.api.dto.response.casino

/** One item of the casino bottom navigation, as the server sends it. */
data class CasinoBottomItems(
    val id: String? = null,
    val caption: String? = null,
    val imageSvg: String? = null,
    val imagePdf: String? = null,
    val isTab: Boolean? = null,
    val type: String? = null,
    val sportId: Int? = null,
    val regionId: Int? = null,
    val leagueId: Int? = null,
    val internalUrl: String? = null,
    val externalUrl: String? = null,
    val gameId: Int? = null,
    val pageId: Int? = null,
    val flags: List<String>? = null
)
