/*
 * Streams the casino navigation pages stored for one navigation type and internal URL. It first
 * emits a loading outcome, then every result of a Room query that re-runs whenever the
 * casino_navigation table changes, each passed through mapOutcome. Query errors end the stream
 * with a failure outcome instead of being thrown. CasinoNavigationLoader wraps the same function
 * as a suspend lambda so it can be handed to a flow builder.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.flow.FlowCollectorWrapper
import app.room.event.CasinoPagesCallable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

suspend fun loadNavigation(
    repository: CasinoNavigationRepository,
    navType:String,
    url:String,
    collector: FlowCollector<Any>
) = collector.run {
    emit(OutcomeLoading())

    val navigationFlow = CoroutinesRoom.createFlow(
        repository.navigationDao.database,
        false,
        arrayOf("casino_navigation"),
        CasinoPagesCallable(
            repository.navigationDao,
            RoomSQLiteQuery.acquire(
                "SELECT * FROM casino_navigation where casinoNavigationItemType = ? and internalUrl = ? ORDER BY displayOrder",
                2
            ).apply {
                // Placeholders are 1-based and bound in SQL order: the type fills the first ?, the
                // URL the second.
                bindString(1, navType)
                bindString(2, url)
            },
            2
        )
    )
    emitAll(FlowCollectorWrapper {
        navigationFlow
            .collect(it.mapOutcome())
    }.catch{
        emit(OutcomeFailure(OutcomeError(it)))
    })
}

/** loadNavigation as a flow's block: the casino pages of one navigation type and address. */
class CasinoNavigationLoader(
    private val repository: CasinoNavigationRepository,
    private val navType: String,
    private val url: String
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        loadNavigation(repository, navType, url, collector)
    }
}
