package app.viewmodel

import app.viewmodel.ViewModelFlowCollector
import app.flow.SuspendLambdaFlow
import app.repository.ProvidersForPageFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class CollectPagedFlowAction(private val viewModel: FetchProvidersContinuation, private val pageIndex: Int) {

    suspend operator fun invoke() {
        // flowOn(IO) moves only the upstream DAO query to IO; collection stays in the caller's
        // context.
        SuspendLambdaFlow(
            ProvidersForPageFlow(
                viewModel.favoritesRepository.casinoRepository.providersDao, pageIndex
            )
        ).flowOn(Dispatchers.IO).collect(ViewModelFlowCollector(viewModel, 3))
    }
}
