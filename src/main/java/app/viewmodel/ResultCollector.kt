/*
 * Collects the cached casino games flow, handing each emission to FlowCollectorAdapter with index
 * 2; invoke suspends for as long as the collection runs.
 */
package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ResultCollector(val viewModel: HomeViewModel, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend()
    }


    suspend fun invokeSuspend() {

        val casinoLoad = viewModel.casinoRequest
        casinoLoad.casinoRepository.cache.games.collect(FlowCollectorAdapter(viewModel, 2))
    }
}
