@file:JvmName("HomePromoResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.promo

import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom
import be.evvaria.meridianbet.core.room.model.PromoStaticRoom
import java.util.Date
import kotlin.random.Random

/**
 * The id joins item id, locale and source, e.g. 7, "en", 1 gives "7-en-1"; a null id gives
 * "null-en-1". Missing dates fall back to the epoch.
 */
fun PromoItem.mapToPromoHeaderRoom(locale: String, src: Int ): PromoHeaderRoom {
    return PromoHeaderRoom(
        id = "$id-$locale-$src",
        zid = id ?: 0,
        revision = revision ?: "",
        start = start_date ?: Date(0),
        end = end_date ?: Date(0),
        title = title ?: "",
        subtitleUp = subtitleUp ?: "",
        subtitleDown = subtitleDown ?: "",
        image = imageNew ?: "",
        matchID = match_id ?: "",
        countryID = region_id?.toInt() ?: 0,
        sportID = sport_id?.toInt() ?: 0,
        page = section_id ?: "",
        ticketID = league_id ?: "",
        linkID = link_id ?: "",
        eventGame = event_game ?: "",
        localeID = locale,
        src = src,
        idProvider = provider ?: "",
        tableID = table_id
    )
}

/**
 * The id is the index plus the locale, e.g. 2 and "sr" give "2-sr". The fallback zid differs on
 * every mapping.
 */
fun PromoHelpData.mapToPromoStaticRoom(locale: String, index: Int ): PromoStaticRoom {
    return PromoStaticRoom(
        id = "$index-$locale",
        // Random id when the server sends none
        zid = id ?: Random.nextInt( 10000, 100000000 ),
        title = name ?: "",
        url = url ?: "",
        localeID = locale
    )
}
