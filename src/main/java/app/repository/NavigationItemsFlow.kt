/*
 * Streams the navigation items shown as tabs from Room, ordered by their index. A loading
 * SuccessState with no data goes out first. Each result list is then forwarded as a SuccessState,
 * from a flow that re-runs when navigation_item changes.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.errors2.SomethingWentWrong
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.room.event.NavigationItemsCallable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

suspend fun FlowCollector<ResultState<Any?>>.navigationItemsFlow(
    repository: NavigationRepository
) {
        val isLoading = true
        emit(SuccessState<Any>(data = null, isLoading = isLoading))
        val navigationDao = repository.navigationDao
        // Rows with index -1 or type LEAGUE are left out, and only rows with isTab = 1 are kept.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM navigation_item where  `index` != -1 and type != 'LEAGUE' and isTab = 1  order by `index`  asc ",
            0
        )
        val navigationItems = CoroutinesRoom.createFlow(
            navigationDao.database,
            false,
            arrayOf("navigation_item"),
            NavigationItemsCallable(navigationDao, query, 0)
        )

        emitAll(
            flow<ResultState<Any?>> {
                navigationItems.collect { emit(SuccessState(it)) }
            }.catch {
                // Any upstream failure becomes one ErrorState(SomethingWentWrong) on the outer
                // collector, after which the stream completes.
                this@navigationItemsFlow.emit(ErrorState(SomethingWentWrong))
            }
        )

}
