/*
 * Writes a batch of selection entities through Room inside one transaction and reports the outcome
 * as a ResultState instead of throwing. replaceSelections adds no behaviour and simply delegates
 * to saveSelections.
 */
package app.repository

import be.evvaria.meridianbet.core.room.model.SelectionModel as SelectionEntity
import androidx.room.CoroutinesRoom
import app.errors2.ExceptionError2
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.room.event.InsertAdapterHolder
import app.room.event.RoomQueryCallable

class SelectionSaver constructor(
    val selectionDao: InsertAdapterHolder
) {

    suspend fun saveSelections(list: List<SelectionEntity>): ResultState<List<Long>> {

        // Any Exception from the transaction, including a result that is not a List, becomes an
        // ErrorState wrapping it. On success the list is whatever RoomQueryCallable returns.
        return try {
            val result = CoroutinesRoom.execute(
                db = selectionDao.database,
                inTransaction = true,
                callable = RoomQueryCallable(2, selectionDao, list)
            )
            SuccessState(result as List<Long>)
        } catch (exception: Exception) {
            ErrorState(ExceptionError2(exception))
        }
    }

    /** Writes the selections over the stored ones with the same id (the name the ticket use cases call). */
    suspend fun replaceSelections(list: List<SelectionEntity>): ResultState<List<Long>> = saveSelections(list)
}
