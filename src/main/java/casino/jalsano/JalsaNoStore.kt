/*
 * Fetches one page of casino games for a section and brings the local games table in line with it.
 * fetchCasinoGames stamps each returned game with the section id and passes the section's stored
 * rows and the new list through combine, running an id-based database callable for each item. It
 * then stamps the page id and writes the whole list. An error response touches no local data.
 */
package casino.jalsano

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import app.cache.flow.JalsaNoRepository
import app.lists.combine
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.room.converters.JsonHelper
import app.room.event.StatementCallable as DaoIdCallable
import app.room.event.RoomQueryCallable as DaoListCallable
import be.evvaria.meridianbet.core.room.model.JalsaNoModel
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import com.bumptech.glide.f_2

// Both constructor variants behave the same.
class JalsaNoStore(val jalsaNoRepository: JalsaNoRepository, variant: Int) : f_2() {

    suspend fun refreshSectionGames(sectionId: Int, newList: List<JalsaNoModel>?) {
        val dao = jalsaNoRepository.localDataSource.dao
        // The one placeholder is bound to sectionId at position 1, since SQLite binding positions
        // start at 1.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM virtual_games where sectionId = ?", 1)
        query.bindLong(1, sectionId.toLong())
        val db = dao.db
        // The cursor is read directly on the current thread, so Room first checks that the caller
        // is not inside a suspending transaction.
        db.assertNotSuspendingTransaction()
        val cursor = androidx.room.util.query(db, query, false)
        val oldList = try {
            // Each lookup throws when the column is missing, so a schema change fails here rather
            // than reading the wrong column.
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val nameIndex = getColumnIndexOrThrow(cursor, "name")
            val slugUrlIndex = getColumnIndexOrThrow(cursor, "slugUrl")
            val imagesIndex = getColumnIndexOrThrow(cursor, "images")
            val favouriteIndex = getColumnIndexOrThrow(cursor, "favourite")
            val minBetIndex = getColumnIndexOrThrow(cursor, "minBet")
            val maxBetIndex = getColumnIndexOrThrow(cursor, "maxBet")
            val linesIndex = getColumnIndexOrThrow(cursor, "lines")
            val providerNameIndex = getColumnIndexOrThrow(cursor, "casinoProviderName")
            val providerIdIndex = getColumnIndexOrThrow(cursor, "casinoProviderId")
            val funModeIndex = getColumnIndexOrThrow(cursor, "funMode")
            val displayOrderIndex = getColumnIndexOrThrow(cursor, "displayOrder")
            val rtpIndex = getColumnIndexOrThrow(cursor, "rtp")
            val urlIndex = getColumnIndexOrThrow(cursor, "url")
            val sectionIdIndex = getColumnIndexOrThrow(cursor, "sectionId")
            val casinoPageIdIndex = getColumnIndexOrThrow(cursor, "casinoPageId")
            val games = ArrayList<JalsaNoModel>(cursor.count)
            while (cursor.moveToNext()) {
                // Integer flags map nonzero to true, so a favourite of 1 becomes true, 0 becomes
                // false and NULL stays null; id, images, casinoProviderId, sectionId and
                // casinoPageId are read without a null check.
                games.add(
                    JalsaNoModel(
                        cursor.getInt(idIndex),
                        if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex),
                        if (cursor.isNull(slugUrlIndex)) null else cursor.getString(slugUrlIndex),
                        JsonHelper.toImageList(cursor.getString(imagesIndex)),
                        if (cursor.isNull(favouriteIndex)) null else cursor.getInt(favouriteIndex) != 0,
                        if (cursor.isNull(minBetIndex)) null else cursor.getDouble(minBetIndex),
                        if (cursor.isNull(maxBetIndex)) null else cursor.getDouble(maxBetIndex),
                        if (cursor.isNull(linesIndex)) null else cursor.getInt(linesIndex),
                        if (cursor.isNull(providerNameIndex)) null else cursor.getString(providerNameIndex),
                        cursor.getInt(providerIdIndex),
                        if (cursor.isNull(funModeIndex)) null else cursor.getInt(funModeIndex) != 0,
                        if (cursor.isNull(displayOrderIndex)) null else cursor.getInt(displayOrderIndex),
                        if (cursor.isNull(rtpIndex)) null else cursor.getDouble(rtpIndex),
                        if (cursor.isNull(urlIndex)) null else cursor.getString(urlIndex),
                        cursor.getInt(sectionIdIndex),
                        cursor.getInt(casinoPageIdIndex)
                    )
                )
            }
            games
        } finally {
            // These run even when a column lookup throws; release hands the query back to Room's
            // pool, so it must not be used after this.
            cursor.close()
            query.release()
        }
        // A null newList counts as empty, and each execute call suspends until it is done, so the
        // items are handled one at a time, each in its own transaction.
        oldList.combine(newList ?: emptyList()).forEach { item ->
            val gamesDao = jalsaNoRepository.localDataSource.dao
            CoroutinesRoom.execute(gamesDao.db, true, DaoIdCallable(gamesDao, item.id, 3))
        }
    }

    suspend fun fetchCasinoGames(e: FetchCasinoGamesBySectionAndPageValue): ResultState<Unit> {
        return when (val response = jalsaNoRepository.remoteDataSource.fetchCasinoGames(e)) {
            is ErrorState -> {
                ErrorState(response.error)
            }

            else -> {
                // Any response that is not an ErrorState is taken to be a SuccessState of game
                // models.
                response as SuccessState<List<JalsaNoModel>>
                response.data?.forEach { it.sectionId = e.sectionId }
                refreshSectionGames(e.sectionId, response.data)

                // The page id is set only after refreshSectionGames has run, so that method saw
                // the page ids as the remote source returned them.
                val listOfGamesWithPageId = response.data?.onEach { it.casinoPageId = e.pageId }
                if (listOfGamesWithPageId != null) {
                    val dao = jalsaNoRepository.localDataSource.dao
                    // A null data list skips this write and still returns SuccessState.
                    CoroutinesRoom.execute(dao.db, true, DaoListCallable(11, dao, listOfGamesWithPageId))
                }
                SuccessState(Unit)
            }
        }

    }
}
