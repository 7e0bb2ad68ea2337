/*
 * Streams the navigation tabs as states. A loading state comes first, then the rows of a Room flow
 * that requeries on each navigation_item change, passed through NavigationTabFlowCollector.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.flow.FlowCollectorWrapper
import app.outcome.SuccessState
import app.room.event.NavigationItemsCallable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class NavigationTabLoader(
    private val navigationRepository: NavigationRepository,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(SuccessState<Nothing>(isLoading = true))
        val navigationDao = navigationRepository.navigationDao
        // Tabs are the items with isTab = 1 and `index` = -1, and index is backtick-quoted because
        // it is an SQL keyword.
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM navigation_item where isTab = 1 and `index` = -1 ",
            0
        )
        val source = CoroutinesRoom.createFlow(
            navigationDao.database,
            false,
            arrayOf("navigation_item"),
            NavigationItemsCallable(navigationDao, statement, 1)
        )
        val tabs = FlowCollectorWrapper { downstream ->
            NavigationTabFlowCollector(source)(downstream)
        }
        // Upstream failures go to ErrorHandlerStateUiTranslator with code 12, which emits into the
        // same collector.
        collector.emitAll(
            tabs.catch { error ->
                ErrorHandlerStateUiTranslator<Any?>(collector, 12)(error)
            }
        )
    }
}
