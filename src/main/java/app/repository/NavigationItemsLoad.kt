/*
 * Streams navigation items from Room into a collector as result states. It emits a loading state
 * first. It then builds a Room flow over navigation_item that re-runs the query on each table
 * change, sorted by categoryOrder and then itemOrder. The results pass through
 * NavigationItemsCollect, and failures go to CaseEmitter on the same collector.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.flow.CaseEmitter
import app.flow.FlowCollectorWrapper
import app.outcome.SuccessState
import app.room.event.NavigationItemsCallable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class NavigationItemsLoad(private val repository: DaoBundle) {
    public suspend operator fun invoke(value: FlowCollector<Any?>) {
        // The loading state goes out before the query starts, so observers can show progress
        // before the first rows arrive.
        value.emit(SuccessState<Nothing>(isLoading = true))
        val roomFlow =
            CoroutinesRoom.createFlow(
                repository.navigationDao.database,
                false,
                arrayOf("navigation_item"),
                NavigationItemsCallable(
                    repository.navigationDao,
                    RoomSQLiteQuery.acquire(
                        "SELECT * FROM navigation_item where categoryId != '' order by categoryOrder, itemOrder",
                        0
                    ),
                    2
                )
            )
        // emitAll keeps this call suspended while the Room flow is active. catch sits after
        // NavigationItemsCollect, so exceptions from the query and from the mapping both reach
        // CaseEmitter.
        FlowCollectorWrapper(NavigationItemsCollect(roomFlow)).let { flowCollectorWrapper ->
            value.emitAll(flowCollectorWrapper.catch(CaseEmitter(value, 19)))
        }
    }
}
