package app.viewmodel

import app.util.postResult
import kotlinx.coroutines.CoroutineScope

/** The bet builder's SAVE: the built bet goes on the ticket; the answer reaches boosters. */
class NoPellaDexOptionJob(
    private val viewModel: TicketViewModel2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.appUseCases2.execute().postResult(viewModel.boosters)
    }
}
