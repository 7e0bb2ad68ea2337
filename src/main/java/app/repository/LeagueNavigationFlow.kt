/*
 * Streams league-type navigation items: a loading state first, then the navigation_item rows whose
 * type is LEAGUE, ordered by itemOrder and re-read whenever that table changes. The Room flow is
 * wrapped in OrderingByCollector before its values reach the caller.
 */
package app.repository

import be.evvaria.meridianbet.core.room.model.NavigationItem
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.flow.CaseEmitter
import app.outcome.ResultState
import app.outcome.SuccessState
import app.room.event.NavigationItemsCallable
import app.flow.FlowCollectorWrapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

class LeagueNavigationFlow constructor(
    val daoBundle: DaoBundle
) : suspend (FlowCollector<ResultState<List<NavigationItem>?>>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<ResultState<List<NavigationItem>?>>) {

        collector.emit(SuccessState<List<NavigationItem>>(isLoading = true))

        val itemTypeStr = "LEAGUE"
        val tag = daoBundle.navigationDao
        // The condition leagueId != -1 drops rows whose leagueId is -1, and the one argument slot
        // is filled with the LEAGUE type right after acquiring the query.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM navigation_item WHERE type = ? AND leagueId != -1 order by itemOrder",
            1
        )
        query.bindString(1, itemTypeStr)

        val flow = CoroutinesRoom.createFlow(
            tag.database,
            false,
            arrayOf("navigation_item"),
            NavigationItemsCallable(tag, query, 5)
        ).let { flow -> FlowCollectorWrapper(OrderingByCollector(flow)) }

        // Failures of the query flow are passed to CaseEmitter together with the outer collector
        collector.emitAll(flow.catch(CaseEmitter(collector, 20)))
    }
}
