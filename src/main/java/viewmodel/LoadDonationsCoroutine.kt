package viewmodel

import app.viewmodel.DonationViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the open donation campaigns and posts the result (ResultState of List<DonationUI>) to
 * donationsLiveData; postValue allows the background thread it runs on.
 */
class LoadDonationsCoroutine(private val viewModel: DonationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.donationsLiveData.postValue(viewModel.walletRepository.getDonations())
    }
}
