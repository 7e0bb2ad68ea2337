package be.evvaria.meridianbet.core.api.dto.response.casino

/** A page of casino games; hasMore tells whether another page follows. */
class Payload {
    val games: List<CasinoGamesPayload>? = null
    val hasMore: Boolean? = null
}

/** A casino page with its sections. */
class CasinoPagePayload {
    val pageId: Int = 0
    val sections: List<Section> = emptyList()
}

/** The casino home: its page of sections and the navigation items shown above it. */
class CasinoHomePayload {
    val casinoPage: CasinoPagePayload = CasinoPagePayload()
    val casinoNavigationItems: List<CasinoNavigationItem> = emptyList()
}

/** The sections of the casino page that holds games of one content type. */
class CasinoSectionsPayload {
    val casinoPage: CasinoPagePayload? = null
}

/** The sections of one casino page and the provider filters offered on it. */
class CasinoSectionsByPagePayload {
    val pageId: Int = 0
    val sections: List<Section> = emptyList()
    val filters: Filters = Filters()
}

/** How a casino game is launched: by URL, by HTML, or by an SDK with its parameters. */
class CasinoGameLaunchPayload {
    val responseType: String? = null
    val url: String? = null
    val html: String? = null
    val sessionToken: String? = null
    val sdkParams: HashMap<String, Any>? = null
}

/** A navigation item of the casino home. */
class CasinoNavigationItem {
    val casinoNavigationItemType: String = ""
    val name: String = ""
    val url: String = ""
    val image: String = ""
    val slugUrl: String = ""
    val casinoPageId: Int = 0
    val casinoGameId: Int = 0
    val displayOrder: Int = 0
    val parentCasinoPageId: Int = 0
}

/** The games the player played lately, with the providers to filter them by. */
class RecentlyPlayedPayload {
    val casinoGames: List<CasinoGamesPayload>? = null
    val filters: RecentlyPlayedFilters = RecentlyPlayedFilters()
}

class RecentlyPlayedFilters {
    val providers: List<ProvidersPayload>? = null
}
