package app.viewmodel

import app.account.helpers.AccountInteractor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.ViewModel
import app.donation2.DonationUseCase
import app.donation2.TicketUseCase
import androidx.lifecycle.viewModelScope
import app.donation.DonationAccountResponse
import app.donation.DonationStatus
import app.donation.toDonationAccountResponse
import app.outcome.ResultState
import be.evvaria.meridianbet.core.usecase.model.MakeDonationValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DonationViewModel(
    val walletRepository: DonationUseCase,
    val accountRepository: DonationUseCase,
    val userRepository: AccountInteractor,
    val paymentRepository: TicketUseCase,
) : ViewModel() {
    /**
     * donationsLiveData and loadingState are untyped holders, so observers must cast their values.
     * paymentResult receives the MakeDonationCoroutine result.
     */
    val donationsLiveData = MutableLiveData<Any>()
    val donationStatus = MutableLiveData<DonationStatus>()
    val paymentResult = MutableLiveData<ResultState<*>>()
    val loadingState = MutableLiveData<Any>()
    /** The donators of the open donation (DonationUseCase.getDonators). */
    val donatorsResult = MutableLiveData<Any?>()
    /**
     * The dialog's account header: the stored account (MainViewModel.requestMyAccount refreshes it)
     * as DonationAccountResponse, again each time it changes.
     */
    val accountResponse: LiveData<DonationAccountResponse> =
        userRepository.accountRepository.accountFlow.map { it.toDonationAccountResponse() }.asLiveData()

    fun getDonators(donationId: Long) {
        viewModelScope.launch(Dispatchers.IO) { donatorsResult.postValue(walletRepository.getDonators(donationId)) }
    }

    /**
     * The donate button: the typed amount is checked against the player's balance
     * (validateDonation); loadingState shows the check, donationStatus gets its outcome.
     */
    fun configureDonate(amount: String, donationId: String) {
        loadingState.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val check = userRepository.validateDonation(MakeDonationValue(amount.toDoubleOrNull() ?: 0.0, false, donationId))
            donationStatus.postValue(DonationStatus(check))
            loadingState.postValue(false)
        }
    }
}
