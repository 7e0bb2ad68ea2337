/*
 * Streams the casino providers of one page: a loading state first, then each provider list from
 * the providers DAO as a success state, or an error state if that flow fails.
 */
package app.repository

import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel as CasinoProvider
import app.outcome.ResultState
import app.outcome.SuccessState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class ProvidersForPageFlow(
    private val repository: CasinoRepository,
    private val pageId: Int
) {
    suspend fun collect(collector: FlowCollector<ResultState<List<CasinoProvider>>>) {
        // loading state
        collector.emit(SuccessState(null, true))
        val casinoMenu: Flow<List<CasinoProvider>> = repository.casinoProviderDao.getProviderForPage(pageId)
        // After the error state is emitted, collection ends and no further lists arrive.
        casinoMenu.catch {
            collector.emit(ResultState.error(it.asExceptionError2()))
        }.collect {
            collector.emit(SuccessState(it))
        }
    }
}
