/*
 * Streams the home casino categories in displayOrder. It first emits SuccessState(null, 1, true).
 * It then observes home_casino_category through Room's createFlow, maps each result with
 * HomeCasinoCategoryCollector and FlowCollectorWrapper, and sends upstream exceptions to an
 * EmitLambda built on this outer collector. Every later write to that table re-runs the query and
 * emits again.
 */
package app.repository

import app.flow.FlowCollectorWrapper
import be.evvaria.meridianbet.core.room.model.HomeCasinoCategoryModel as HomeCasinoCategory
import app.outcome.SuccessState
import app.room.event.RoomCallable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch

class HomeCasinoCategoriesFlow(
    val repository: HomeCasinoRepository,
    /** The home casino's server side, which fills the tables read here. */
    val remote: app.cache.flow.HomeCasinoRepository? = null,
) {
    suspend operator fun invoke(): Flow<SuccessState<List<HomeCasinoCategory>>> = flow {
        emit(SuccessState(null, 1, true))
        val categoryDao = repository.homeCasinoCategoriesDao
        val query =
            androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM home_casino_category ORDER BY displayOrder", 0)
        val tableNames = arrayOf("home_casino_category")
        val roomCallable = RoomCallable(0, categoryDao, query)
        val createFlow = androidx.room.CoroutinesRoom.createFlow(
            categoryDao.database,
            false,
            tableNames,
            roomCallable
        )
        val wrapper = HomeCasinoCategoryCollector(createFlow)
        val flowCollectorWrapper = FlowCollectorWrapper(wrapper)
        // EmitLambda receives this outer collector and code 8, so whatever it handles is emitted
        // into the same flow that emitted the initial state.
        val emitLambda = EmitLambda<SuccessState<*>>(this, 8)
        // The mapped flow and EmitLambda go to catch, and its result is re-emitted.
        val catchFlow = flowCollectorWrapper.catch(emitLambda)
        // The unchecked cast only changes the static type, and nothing checks the list element
        // type here.
        emitAll(catchFlow as Flow<SuccessState<List<HomeCasinoCategory>>>)
    }
}
