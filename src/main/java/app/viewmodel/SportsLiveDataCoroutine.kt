/*
 * Feeds a LiveData scope from the casino repository's promotion-progress flow. The flow reads
 * localDataSource on Dispatchers.IO, then MappedFlow with 13 maps it and asLiveData converts it.
 * emitSource attaches the result, replacing any source the scope emitted earlier.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.FlowCollectorWrapper
import app.flow.MappedFlow
import app.repository.CasinoPromotionProgressFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class SportsLiveDataCoroutine(
    private val viewModel: SearchViewModel2,
    private val unit: Unit
) {
    suspend operator fun invoke(liveDataScope: LiveDataScope<Any?>) {
        with(viewModel.jalvedorRepository.casinoRepository) {
            val progressFlow = FlowCollectorWrapper(
                CasinoPromotionProgressFlow(localDataSource)::invoke
            ).flowOn(Dispatchers.IO)
            liveDataScope.emitSource(MappedFlow(progressFlow, 13).asLiveData())
        }
    }
}
