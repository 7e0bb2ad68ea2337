package be.evvaria.meridianbet.core.api.dto.response.promo

import java.util.Date

/** A slide of the home promotions, as the promotions feed sends it. */
class PromoItem {
    val id: Int? = null
    val revision: String? = null
    val start_date: Date? = null
    val end_date: Date? = null
    val title: String? = null
    val subtitleUp: String? = null
    val subtitleDown: String? = null
    val imageNew: String? = null
    val match_id: String? = null
    val region_id: String? = null
    val sport_id: String? = null
    val section_id: String? = null
    val league_id: String? = null
    val link_id: String? = null
    val event_game: String? = null
    val provider: String? = null
    val table_id: String? = null
}

/** A help link shown under the promotions. */
class PromoHelpData {
    val id: Int? = null
    val name: String? = null
    val url: String? = null
}
