/*
 * Runs single writes against the navigation DAO's Room database through CoroutinesRoom.execute,
 * and reports SuccessState(Unit) once each write has returned.
 */
package app.menu

import androidx.room.CoroutinesRoom
import app.base2.ComposeRoomUtils
import app.cache.flow.MenuRepository
import app.outcome.ResultState
import app.outcome.SuccessState
import app.room.event.StatementCallable
import app.room.event.StringBindUpdateTask
import be.evvaria.meridianbet.core.usecase.model.ChangeItemVisiblityValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectedItemValue

class MenuItemUseCase(val menuRepository: MenuRepository) : ComposeRoomUtils() {

    suspend fun updateItemVisibility(updateItemVisibility: ChangeItemVisiblityValue): ResultState<Unit> {
        val categoryId = updateItemVisibility.categoryId
        val menuDao = menuRepository.localSource.navigationDao
        // The true argument runs the task inside a Room transaction; the task gets the category id
        // and the fixed value 1.
        CoroutinesRoom.execute(menuDao.database, true, StringBindUpdateTask(menuDao, categoryId, 1))
        return SuccessState(Unit)
    }

    suspend fun getSelectedItem(getSelectedItemValue: GetSelectedItemValue): ResultState<Unit> {
        val id = getSelectedItemValue.id
        val menuDao = menuRepository.localSource.navigationDao
        CoroutinesRoom.execute(menuDao.database, true, StatementCallable(menuDao, id, 1))
        // An exception from the database call propagates to the caller, so the SuccessState is
        // returned only after the write completes.
        return SuccessState(Unit)
    }

}
