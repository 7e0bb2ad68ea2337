package app.viewmodel

import kotlinx.coroutines.CoroutineScope

class CollectStateJob(private val viewModel: PaymentViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The result is discarded; this job posts nothing to the view model.
        viewModel.paymentLocalDataSource.fetchCancelReservation()
    }
}
