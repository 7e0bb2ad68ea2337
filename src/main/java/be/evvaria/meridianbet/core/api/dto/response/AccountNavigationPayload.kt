package be.evvaria.meridianbet.core.api.dto.response

/** The items of the account menu. */
class AccountNavigationPayload {
    val items: List<AccountNavigationItem> = emptyList()
}

/** One item of the account menu, as the server sends it. */
class AccountNavigationItem {
    val id: String? = null
    val caption: String? = null
    val imageSvg: String? = null
    val imagePdf: String? = null
    val isTab: Boolean? = null
    val type: String? = null
    val internalUrl: String? = null
    val externalUrl: String? = null
    val flags: List<String>? = null
}
