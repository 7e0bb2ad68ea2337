package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.outcome.SuccessState
import app.room.event.BankConfigQueryCallable
import app.room.event.LimitConfigurationDao
import app.cache.sql.MultiTypeDispatcher
import app.cache.sql.UiMapper
import app.cache.flow.CaseEmitter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch

// Emits a loading state, then the observed bank configuration.
fun bankConfigFlowLambda(dao: MultiTypeDispatcher): suspend FlowCollector<Any?>.() -> Unit = {
    emit(SuccessState<Nothing>(
        isLoading = true
    ))
    val configurationDao = dao.primary as LimitConfigurationDao
    val query = RoomSQLiteQuery.acquire("SELECT * FROM bank_configuration limit 1", 0)
    val configuration = CoroutinesRoom.createFlow(
        configurationDao.database, false, arrayOf("bank_configuration"), BankConfigQueryCallable(configurationDao, query, 1)
    )
    emitAll(flow<Any?> { configuration.collect(UiMapper(this, 6)) }.catch(CaseEmitter(this, null, 3)))
}
