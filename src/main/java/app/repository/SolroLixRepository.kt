/*
 * Groups four DAOs with a set of public counters, lists and a queue, and stores SolroLix result
 * rows. refreshSolroLixData writes the given list through solroLixDao inside a transaction. Any
 * exception is logged under DATABASE_ERROR and swallowed, so the call returns normally either way.
 */
package app.repository

import be.evvaria.meridianbet.core.room.model.SolroLixResultModel as SolroLixEntity
import android.util.Log
import androidx.room.CoroutinesRoom
import app.room.event.AccountInsertDao
import app.room.event.ConfigurationDao
import app.room.event.LeagueDao
import app.room.event.RoomCallable
import app.room.event.TicketDao
import java.util.LinkedList

class SolroLixRepository(
    val gameDao: TicketDao,
    val virtualEventDao: LeagueDao,
    val galveBexResultsDao: AccountInsertDao,
    val solroLixDao: ConfigurationDao
) {
    /** The virtual events' DAO, under the name the virtual-games sync reads. */
    val dao: LeagueDao get() = virtualEventDao

    var count = 0
    var index = 0
    var offset = 0
    var position = 0
    var total = 0
    val items = ArrayList<Any?>()
    val events = ArrayList<Any?>()
    val results = ArrayList<Any?>()
    val queue = LinkedList<Any?>()

    /**
     * @param data list of SolroLixEntity
     */
    suspend fun refreshSolroLixData(data: List<SolroLixEntity>) {
        try {
            // Runs the RoomCallable with solroLixDao and data in one transaction, so an exception
            // partway through rolls back the whole list.
            CoroutinesRoom.execute(solroLixDao.database, true, RoomCallable(12, solroLixDao, data))
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

}

/** The game selection flows' name for this store. */
typealias GameRepository = SolroLixRepository
