package app.cache.flow

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import app.repository.SelectionSaver
import be.evvaria.meridianbet.core.room.model.SelectionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The stored selections (odds) of the games on screen.
 */
class SelectionRepository(val dataSource: SelectionSaver) {

    val local: SelectionSaver get() = dataSource

    /**
     * The stored selection with this id, or null when it is not stored.
     */
    suspend fun getSelectionById(selectionId: String): SelectionModel? = withContext(Dispatchers.IO) {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM selection WHERE id = ? LIMIT 1", 1)
        query.bindString(1, selectionId)
        val cursor = androidx.room.util.query(dataSource.selectionDao.database, query, false)
        try {
            if (!cursor.moveToFirst()) return@withContext null
            fun index(name: String) = getColumnIndexOrThrow(cursor, name)
            fun nullableString(name: String) = index(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
            fun nullableLong(name: String) = index(name).let { if (cursor.isNull(it)) null else cursor.getLong(it) }
            fun nullableDouble(name: String) = index(name).let { if (cursor.isNull(it)) null else cursor.getDouble(it) }
            SelectionModel(
                id = cursor.getString(index("id")),
                name = cursor.getString(index("name")),
                price = cursor.getDouble(index("price")),
                inTicket = cursor.getInt(index("inTicket")) != 0,
                displayOrder = cursor.getInt(index("displayOrder")),
                gameId = cursor.getLong(index("gameId")),
                eventId = cursor.getLong(index("eventId")),
                isFake = cursor.getInt(index("isFake")) != 0,
                oddsChange = cursor.getInt(index("oddsChange")),
                state = cursor.getString(index("state")),
                eventState = cursor.getString(index("eventState")),
                gameName = nullableString("gameName"),
                gameTemplateId = nullableLong("gameTemplateId"),
                ou = nullableDouble("ou"),
                handicap = nullableDouble("handicap"),
                selectionId = nullableLong("selectionId"),
                betRadarMarketId = nullableLong("betRadarMarketId"),
                betRadarSpecifier = nullableString("betRadarSpecifier"),
                betRadarOutcomeId = nullableString("betRadarOutcomeId")
            )
        } finally {
            cursor.close()
            query.release()
        }
    }
}
