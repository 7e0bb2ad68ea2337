package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.cache.sql.MappedResultFlow
import app.repository.CasinoPromotionReportFlow
import app.flow.SuspendFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * `liveData { emitSource(...) }` body: queries the casino promotion report on the IO
 * dispatcher and forwards the mapped flow as LiveData.
 */
internal class EmitFromFlowLiveData(
    private val state: LiveDataViewModel,
    private val action: Unit
) {

    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        val useCase = state.gamesRepository
        val casinoDao = useCase.casinoRepository.localDataSource
        val flow = CasinoPromotionReportFlow(casinoDao)()
            .flowOn(Dispatchers.IO)
        val source: LiveData<Any?> = MappedResultFlow(flow, 14)
            .asLiveData()
        // asLiveData stops collecting the query some time after the LiveData loses its last active
        // observer.
        scope.emitSource(source)
    }
}
