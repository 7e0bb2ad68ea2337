package app.viewmodel

import app.account.helpers.AccountInteractor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.donation2.DonationUseCase
import app.donation2.TicketUseCase

class DonationViewModel(
    val walletRepository: DonationUseCase,
    val accountRepository: DonationUseCase,
    val userRepository: AccountInteractor,
    val paymentRepository: TicketUseCase,
) : ViewModel() {
    /**
     * These are untyped holders, so observers must cast the values. paymentResult receives the
     * MakeDonationCoroutine result.
     */
    val donationsLiveData = MutableLiveData<Any>()
    val donationStatus = MutableLiveData<Any>()
    val paymentResult = MutableLiveData<Any>()
    val loadingState = MutableLiveData<Any>()
}
