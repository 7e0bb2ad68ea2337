/*
 * Replaces the stored games and selections of one event with those in a SaveGameValue. It first
 * reads the event's stored game ids with a blocking cursor. It then gives each incoming game an
 * order number grouped by template and adds a synthetic over/under selection where flagged. Games
 * are written in early batches, then the ids returned by MoneyFormatter.gameIdsToRemove are
 * deleted, then the full set is saved. preMatchLimit and liveLimit are instance fields rewritten
 * at the start of every call, so concurrent calls on one instance share them.
 */
package app.game

import android.util.Log
import android.util.LongSparseArray
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.base2.ComposeRoomUtils
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.usecase.model.SaveGameValue
import app.config.MoneyFormatter
import app.outcome.ResultState
import app.outcome.SuccessState
import app.cache.flow.GameRepository
import app.cache.flow.SelectionRepository
import app.cache.sql.DaoQueryCallable
import app.util.DateFormatter
import java.util.Date

class SaveGamesUseCase(
    val mGameRepository: GameRepository,
    val mSelectionRepository: SelectionRepository,
) : ComposeRoomUtils() {

    var preMatchLimit = 90
    var liveLimit = 30

    suspend fun saveGamesWithSelections(
        value: SaveGameValue,
    ): ResultState<Unit> {

        // Games are saved in batches of liveLimit while fewer than preMatchLimit are collected; live events use larger values
        when{
            value.event.isLive() -> {
                preMatchLimit = 400
                liveLimit = 200
            }
            else -> {
                preMatchLimit = 90
                liveLimit = 30
            }
        }
        val timestamp = DateFormatter.currentTimeMillis()
        val selections = linkedSetOf<SelectionModel>()
        val eventId = value.event.id
        val gameDao = mGameRepository.dataSource.gameDao
        val query = RoomSQLiteQuery.acquire("SELECT gameId FROM game where eventId = ?", 1)
        query.bindLong(1, eventId)
        val database = gameDao.database
        // Throws if called inside a suspending Room transaction, because the cursor read below
        // blocks the calling thread.
        database.assertNotSuspendingTransaction()
        val cursor = androidx.room.util.query(database, query, false)
        // The finally block closes the cursor and releases the pooled query even if reading fails.
        val oldIdList = try {
            val ids = ArrayList<Long>(cursor.count)
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0))
            }
            ids
        } finally {
            cursor.close()
            query.release()
        }
        val tempGames = linkedSetOf<GameModel>()
        val positions = LongSparseArray<Int>()

        var currentPosition = 0

        value.games.forEach {
            currentPosition += 100
            // A game whose template was already seen is placed just after that template's first
            // game: with templates A, B, A, the order numbers are 100, 200, then 100 + 300/100 =
            // 103.
            val position = if (positions.indexOfKey(it.templateId) >= 0) {
                (positions[it.templateId] ?: 0) + currentPosition / 100
            } else {
                positions.put(it.templateId, currentPosition)
                currentPosition
            }
            it.orderNumber = position
            tempGames.add(it)

            // ADD OVER UNDER TO GAME WITH OVER UNDER HANDICAP
            val activeSelection = it.selections.toMutableList()
            if (it.hasOverUnderHandicap) {
                val overUnderKey = "${it.gameId}10000-"
                // The synthetic selection takes overUnderHandicapValue as its price, or 0.0 when
                // that is null.
                val selection = SelectionModel(
                    id = overUnderKey,
                    name = "HD",
                    price = it.overUnderHandicapValue ?: 0.0,
                    inTicket = false,
                    displayOrder = 10000,
                    gameId = it.gameId,
                    eventId = value.event.id,
                    isFake = true,
                    state = "ACTIVE",
                    oddsChange = 5,
                )
                activeSelection.add(selection)
            }
            selections.addAll(activeSelection)
            // Live events save the last 200 games once 200 are collected, but not at 400, because
            // 400 is not below 400. Pre-match events save at 30 and 60 games. Clearing selections
            // means the final save holds only selections added after the last batch.
            if (tempGames.size % liveLimit == 0 && tempGames.size < preMatchLimit){
                val subGames = tempGames.toList().subList(tempGames.size - liveLimit, tempGames.size)
                mGameRepository.saveGames(subGames)
                mSelectionRepository.dataSource.saveSelections(selections.toList())
                selections.clear()
            }
        }

        // REMOVE ANY GAME IN DB AND REPLACE THEM WITH FEED
        val newIdList = tempGames.map {
            it.gameId
        }
        val idsToBeRemoved = MoneyFormatter.gameIdsToRemove(oldIdList, newIdList)
        // Deletes the returned ids in a Room transaction before all collected games, including
        // those already batch-saved, are saved again.
        mGameRepository.dataSource.gameDao.let { dao ->
            CoroutinesRoom.execute(dao.database, true, DaoQueryCallable(27, dao, idsToBeRemoved))
        }
        mGameRepository.saveGames(tempGames.toList())
        mSelectionRepository.dataSource.saveSelections(selections.toList())
        val finished = Date().time
        // Logs the elapsed milliseconds at error level on every call.
        Log.e("SAVE GAMES WITH SELECTIONS", "${finished - timestamp}MS")
        return SuccessState(Unit)
    }

}
