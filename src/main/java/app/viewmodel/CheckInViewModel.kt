package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.DomainUseCases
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
    val firstLiveData = MutableLiveData<Any?>()
    val secondLiveData = MutableLiveData<Any?>()
    val methodIdLiveData = MutableLiveData<Any?>()

    /** Polls the check-in of the application until it ends; the outcome reaches checkInLiveData. */
    fun checkInLogin(loginData: String) {
        viewModelScope.launch(Dispatchers.IO) { checkInLoginFetch(loginData) }
    }

    fun startCheckInFlow(model: StartCheckInFlowModel) {
        viewModelScope.launch(Dispatchers.IO) { startCheckInFlowJob(model) }
    }
}
