package app.repository

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.room.event.RegionDaoGroup
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom
import kotlinx.coroutines.flow.Flow
import java.util.Date
import java.util.concurrent.Callable

/** The promo headers of a source in a language that run at [now], re-read when promo_header changes. */
fun RegionDaoGroup.getAll(src: Int, locale: String, now: Long): Flow<List<PromoHeaderRoom>> =
    promoHeaders("SELECT * FROM promo_header WHERE src = ? AND locale = ? AND startDate <= ? AND endDate >= ?", src, locale, null, now)

/** As [getAll], only the headers of one banner group (eventGroup, e.g. "mobile_casino"). */
fun RegionDaoGroup.getAllSrcGroup(src: Int, locale: String, eventGroup: String, now: Long): Flow<List<PromoHeaderRoom>> =
    promoHeaders(
        "SELECT * FROM promo_header WHERE src = ? AND locale = ? AND eventGroup = ? AND startDate <= ? AND endDate >= ?",
        src, locale, eventGroup, now
    )

private fun RegionDaoGroup.promoHeaders(sql: String, src: Int, locale: String, eventGroup: String?, now: Long): Flow<List<PromoHeaderRoom>> {
    val statement = RoomSQLiteQuery.acquire(sql, if (eventGroup == null) 4 else 5)
    var index = 1
    statement.bindLong(index++, src.toLong())
    statement.bindString(index++, locale)
    if (eventGroup != null) statement.bindString(index++, eventGroup)
    statement.bindLong(index++, now)
    statement.bindLong(index, now)
    return CoroutinesRoom.createFlow(database, false, arrayOf("promo_header"), Callable {
        val cursor = query(database, statement, false, null)
        try {
            val rows = ArrayList<PromoHeaderRoom>(cursor.count)
            while (cursor.moveToNext()) rows.add(cursor.toPromoHeader())
            rows
        } finally {
            cursor.close()
        }
    })
}

/** One promo_header row (dates are stored as epoch milliseconds). */
private fun Cursor.toPromoHeader(): PromoHeaderRoom {
    fun text(name: String) = getString(getColumnIndexOrThrow(this, name))
    fun number(name: String) = getInt(getColumnIndexOrThrow(this, name))
    fun date(name: String) = Date(getLong(getColumnIndexOrThrow(this, name)))
    val tableId = getColumnIndexOrThrow(this, "tableId")
    return PromoHeaderRoom(
        text("primaryKey"), number("id"), text("revision"), date("startDate"), date("endDate"), text("title"),
        text("subtitleUp"), text("subtitleDown"), text("imageUrl"), text("matchIds"), number("regionId"),
        number("sportId"), text("sectionId"), text("leagueIds"), text("linkId"), text("eventGame"),
        text("eventGroup"), text("locale"), number("src"), text("type"), text("moduleId"), text("clientId"),
        text("productId"), text("provider"), if (isNull(tableId)) null else getString(tableId)
    )
}
