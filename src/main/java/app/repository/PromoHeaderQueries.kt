package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.room.event.PromoQueryCallable
import app.room.event.RegionDaoGroup
import be.evvaria.meridianbet.core.modelui.PromoModelUI
import kotlinx.coroutines.flow.Flow

/** The promo headers of a source in a language that run at [now], re-read when promo_header changes. */
fun RegionDaoGroup.getAll(src: Int, locale: String, now: Long): Flow<List<PromoModelUI>> =
    promoHeaders("SELECT * FROM promo_header WHERE src = ? AND locale = ? AND startDate <= ? AND endDate >= ?", src, locale, null, now)

/** As [getAll], only the headers of one banner group (eventGroup, e.g. "mobile_casino"). */
fun RegionDaoGroup.getAllSrcGroup(src: Int, locale: String, eventGroup: String, now: Long): Flow<List<PromoModelUI>> =
    promoHeaders(
        "SELECT * FROM promo_header WHERE src = ? AND locale = ? AND eventGroup = ? AND startDate <= ? AND endDate >= ?",
        src, locale, eventGroup, now
    )

/** The rows as the promo slider shows them (PromoQueryCallable's kinds 0 and 2 keep the statement for each re-read). */
@Suppress("UNCHECKED_CAST")
private fun RegionDaoGroup.promoHeaders(sql: String, src: Int, locale: String, eventGroup: String?, now: Long): Flow<List<PromoModelUI>> {
    val statement = RoomSQLiteQuery.acquire(sql, if (eventGroup == null) 4 else 5)
    var index = 1
    statement.bindLong(index++, src.toLong())
    statement.bindString(index++, locale)
    if (eventGroup != null) statement.bindString(index++, eventGroup)
    statement.bindLong(index++, now)
    statement.bindLong(index, now)
    return CoroutinesRoom.createFlow(database, false, arrayOf("promo_header"), PromoQueryCallable(this, statement, if (eventGroup == null) 0 else 2))
        as Flow<List<PromoModelUI>>
}
