package app.viewmodel

import kotlinx.coroutines.CoroutineScope

class CollectStateJob(private val viewModel: PaymentViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The payment methods are downloaded and stored (the kind 1 data source); the result is
        // discarded, and this job posts nothing to the view model.
        viewModel.getBannerLimitsUseCase.fetchCancelReservation()
    }
}
