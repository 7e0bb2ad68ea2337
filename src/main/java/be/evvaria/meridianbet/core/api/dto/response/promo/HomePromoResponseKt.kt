/*
 * Maps promo items and help entries into PromoHeaderRoom and PromoStaticRoom rows, filling most
 * absent values with defaults such as empty strings, zero ids and Date(0) for missing start and
 * end dates.
 */
@file:JvmName("HomePromoResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.promo

import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom
import be.evvaria.meridianbet.core.room.model.PromoStaticRoom
import java.util.Date
import kotlin.random.Random

fun PromoItem.mapToPromoHeaderRoom(locale: String, src: Int ): PromoHeaderRoom {
    return PromoHeaderRoom(
        primaryKey = "$id-$locale-$src",
        id = id ?: 0,
        revision = revision ?: "",
        startDate = start_date ?: Date(0),
        endDate = end_date ?: Date(0),
        title = title ?: "",
        subtitleUp = subtitleUp ?: "",
        subtitleDown = subtitleDown ?: "",
        imageUrl = imageNew ?: "",
        matchIds = match_id ?: "",
        regionId = region_id?.toInt() ?: 0,
        sportId = sport_id?.toInt() ?: 0,
        sectionId = section_id ?: "",
        leagueIds = league_id ?: "",
        linkId = link_id ?: "",
        eventGame = event_game ?: "",
        locale = locale,
        src = src,
        provider = provider ?: "",
        tableId = table_id
    )
}

fun PromoHelpData.mapToPromoStaticRoom(locale: String, index: Int ): PromoStaticRoom {
    return PromoStaticRoom(
        primaryKey = "$index-$locale",
        // Random id when the server sends none
        id = id ?: Random.nextInt( 10000, 100000000 ),
        name = name ?: "",
        url = url ?: "",
        locale = locale
    )
}
