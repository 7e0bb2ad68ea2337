/*
 * Turns a flow over the casino repository's local data source into the LiveData scope's source.
 * The flow is wrapped in CasinoPromotionFlow and then FlowCollectorWrapper, and moved onto the IO
 * dispatcher. It then passes through TransformedFlow with 12, is converted to LiveData and is
 * attached with emitSource.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.TransformedFlow
import kotlinx.coroutines.Dispatchers
import app.flow.FlowCollectorWrapper
import app.repository.CasinoPromotionFlow
import kotlinx.coroutines.flow.flowOn

internal class EmitFlowSourceCoroutine(
    private val scope: LiveDataScope<Any?>,
    private val repository: LiveDataViewModel,
    private val unit: Unit,
) {
    suspend operator fun invoke() {
        scope.emitSource(
            TransformedFlow(
                FlowCollectorWrapper(CasinoPromotionFlow(repository.gamesRepository.casinoRepository.localDataSource))
                    .flowOn(Dispatchers.IO),
                12
            ).asLiveData()
        )
    }
}
