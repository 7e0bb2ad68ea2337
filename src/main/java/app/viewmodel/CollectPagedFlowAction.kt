/*
 * Collects one page of providers from the casino repository's local data source on the IO
 * dispatcher, passing each value to a ViewModelFlowCollector created with kind 3.
 */
package app.viewmodel

import app.viewmodel.ViewModelFlowCollector
import app.flow.SuspendLambdaFlow
import app.repository.ProvidersForPageFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class CollectPagedFlowAction(private val viewModel: FetchProvidersContinuation, private val pageIndex: Int) : suspend (CoroutineScope) -> Unit {

    /**
     * Lets the action be used as a suspend block that takes a scope; the scope is ignored and the
     * work runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Wrapping collect as a flow lets flowOn move only the upstream query to IO, while the
        // collector keeps the caller's context.
        SuspendLambdaFlow(
            ProvidersForPageFlow(
                viewModel.favoritesRepository.casinoRepository.localDataSource, pageIndex
            )::collect
        ).flowOn(Dispatchers.IO).collect(ViewModelFlowCollector(viewModel, 3))
    }
}
