/*
 * Stores navigation sections through the navigation store and keeps a menu state flow for readers
 * to collect.
 */
package app.cache.flow

import androidx.room.withTransaction
import app.repository.NavigationRepository
import app.outcome.SuccessState
import app.outcome.ResultState as SimpleStateModel
import be.evvaria.meridianbet.core.room.model.NavigationItemModel as NavigationSection
import kotlinx.coroutines.flow.MutableStateFlow

class MenuRepository(private val menuLocalDataSource: NavigationRepository) {
    /** The local navigation store (its navigationDao), under the name the menu use case reads. */
    val localSource: NavigationRepository get() = menuLocalDataSource

    /**
     * Starts as a success with no data, so collectors get a value before any menu is set.
     */
    val menuState = MutableStateFlow<SimpleStateModel<Any?>>(
        SuccessState(null)
    )

    suspend fun saveMenu(navigationSections: List<NavigationSection?>?) {
        val navigationDao = menuLocalDataSource.navigationDao
        // The insert runs inside one Room transaction.
        navigationDao.database.withTransaction {
            navigationDao.insertNavigationSections(navigationSections)
        }
    }
}
