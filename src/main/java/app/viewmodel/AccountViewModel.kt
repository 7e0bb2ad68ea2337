package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.postResult
import androidx.lifecycle.viewModelScope
import app.cache.flow.AccountRepository
import app.registration.RegistrationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The player's account as the account dialogs and the registration web view see it: the account
 * fetched from outside providers, its refresh, and its verification.
 */
class AccountViewModel(
    val accountUseCase: RegistrationUseCase,
    val sourceState: AccountRepository,
) : ViewModel() {

    val accountResult = MutableLiveData<Any?>()
    val accountLiveData: LiveData<Any?> get() = accountResult
    val refreshResult = MutableLiveData<Any?>()
    val registrationStatus: LiveData<Any?> get() = refreshResult
    val fastRegisterState = MutableLiveData<Any?>()
    val verificationState: LiveData<Any?> get() = fastRegisterState

    /** Reloads the account; the outcome reaches refreshResult. */
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) { DelayedRefreshJob(this@AccountViewModel).invokeSuspend() }
    }

    /** The operator's (Yettel) registration page address, for the web dialog: it reaches refreshResult. */
    fun load() {
        viewModelScope.launch(Dispatchers.IO) { postResult(app.account.helpers.AccountInteractor(sourceState, 3).performRequest(), refreshResult) }
    }

    /** The account menu's Blinking item: the provider's verification page address reaches accountResult. */
    fun showRequestAuthyOTPToChangePhoneNumber() {
        viewModelScope.launch(Dispatchers.IO) { postResult(accountUseCase.registerExternally("BLINKING"), accountResult) }
    }

    /** Fetches the account the player holds with the outside provider under accountId. */
    fun fetchBlinkingAccount(accountId: String) {
        viewModelScope.launch(Dispatchers.IO) { FetchBlinkingAccountAction(this@AccountViewModel, accountId).invoke() }
    }
}
