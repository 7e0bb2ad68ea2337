package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.event.DomainUseCases
import app.account.helpers.AccountInteractor
import app.checkin.CheckInUseCase
import app.errors2.NotLoggedInError
import app.outcome.ErrorState
import app.outcome.StateHandler
import app.outcome.SuccessState
import app.payment.WithdrawAmountUI
import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.CheckInUpdateValue
import app.usecase2.RepositoryUseCases
import be.evvaria.meridianbet.core.usecase.model.StartCheckInFlowModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The check-in (identity verification) flow: its login polling, the flow's events, and the
 * amounts of the fast deposit that waits on it.
 */
class CheckInViewModel(
    val checkInUseCase: RepositoryUseCases,
    val domainUseCases: DomainUseCases,
) : ViewModel() {

    val loginLiveData = MutableLiveData<Any?>()
    val checkInLiveData: LiveData<Any?> get() = loginLiveData
    val checkInErrorLiveData = MutableLiveData<Any?>()
    val fastDepositState = MutableLiveData<Any?>()
    val fastDepositProgress = MutableLiveData<Any?>()
    /**
     * What the withdraw dialog's "withdraw all" offers: the signed-in player's standard balance,
     * read from the stored account when observed (no stored account: NotLoggedInError).
     */
    @Suppress("UNCHECKED_CAST")
    val firstLiveData: LiveData<WithdrawAmountUI> = liveData<Any?> {
        val account = (checkInUseCase.dependency as AccountInteractor).accountRepository.getMyAccount()
        emit(if (account == null) StateHandler(ErrorState(NotLoggedInError)) else WithdrawAmountUI(account.balances?.standardBalanceAmount ?: 0.0))
    } as LiveData<WithdrawAmountUI>
    val secondLiveData = MutableLiveData<Any?>()
    val methodIdLiveData = MutableLiveData<Any?>()

    /** Polls the check-in of the application until it ends; the outcome reaches checkInLiveData. */
    fun checkInLogin(loginData: String) {
        viewModelScope.launch(Dispatchers.IO) { checkInLoginFetch(loginData) }
    }

    /** The outcome of the last check-in update: the value itself on success (its event tells what follows). */
    val checkInUpdateLiveData = MutableLiveData<Any?>()

    /** Stores the player's check-in state (polling a pending application first); see checkInUpdateLiveData. */
    fun updateCheckIn(value: CheckInUpdateValue) {
        val interactor = checkInUseCase.dependency as AccountInteractor
        viewModelScope.launch(Dispatchers.IO) {
            val result = CheckInUseCase(interactor.accountRepository, interactor)(value)
            postResult(if (result is ErrorState) result else SuccessState(value), checkInUpdateLiveData)
        }
    }

    fun startCheckInFlow(model: StartCheckInFlowModel) {
        viewModelScope.launch(Dispatchers.IO) { startCheckInFlowJob(model) }
    }
}
