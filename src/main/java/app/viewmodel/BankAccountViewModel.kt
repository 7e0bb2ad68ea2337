package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.map
import app.outcome.ResultState
import app.outcome.StateHandler
import androidx.lifecycle.viewModelScope
import app.bankaccount.BankAccountDetailsUseCase
import app.banking.continuation.BankAccountUseCase
import app.bankaccount.BankListUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.postResult

class BankAccountViewModel(
    val accountsUseCase: BankAccountUseCase,
    val accountRepository: BankAccountUseCase,
    val detailsUseCase: BankAccountDetailsUseCase,
    val typesUseCase: BankAccountDetailsUseCase,
    val settingsUseCase: BankAccountUseCase,
    val banksUseCase: BankListUseCase,
    val branchesUseCase: BankListUseCase,
) : ViewModel() {
    val accountsResult = MutableLiveData<Any?>()
    val saveResult = MutableLiveData<Any?>()
    val updateResult = MutableLiveData<Any?>()
    val deleteResult = MutableLiveData<Any?>()
    val accountQuery = MutableLiveData<Any>()
    /**
     * A new accountQuery value reruns mapper 0, and switchMap stops observing the previous details
     * source.
     */
    val accountDetails: LiveData<Any> =
        accountQuery.switchMap(BankAccountLiveDataMapper(this, 0))
    val bankQuery = MutableLiveData<Any>()
    /**
     * Same pattern for the bank list, keyed by bankQuery through mapper 1.
     */
    val banks: LiveData<Any> =
        bankQuery.switchMap(BankAccountLiveDataMapper(this, 1))

    fun loadBankAccounts() {
        // Both loads run on IO inside viewModelScope, so they are cancelled when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            LoadBankAccountsJob(this@BankAccountViewModel).run()
        }
    }

    /**
     * The bank transfer widget's Add new: the banks an account may belong to are fetched (with the
     * most accounts allowed), then whether one more account may be added (errorLiveData).
     */
    fun chooseBank() {
        viewModelScope.launch(Dispatchers.IO) {
            LoadBanksJob(this@BankAccountViewModel).run()
            canAddBankAccount()
        }
    }

    fun loadBanks() {
        viewModelScope.launch(Dispatchers.IO) {
            LoadBanksJob(this@BankAccountViewModel).run()
        }
    }

    // The names the bank account screens use for the same streams.
    val accountIdLiveData: MutableLiveData<Any> get() = accountQuery
    /** Posted by the withdraw form: accountResult then brings the stored accounts. */
    val bankAccountsRequest: MutableLiveData<Any> get() = accountQuery
    val accountResult: LiveData<Any> get() = accountDetails
    /** Whether the player's bank accounts are being fetched (loadBankAccounts): the withdraw dialog's progress. */
    val accountsLoading = MutableLiveData<Boolean>()
    val formLiveData: MutableLiveData<Any> get() = bankQuery
    /** The banks, each state handed on as an event (the bank picker reads events). */
    val formResult: LiveData<Any> = banks.map { state -> (state as? ResultState<*>)?.let { StateHandler(it) } ?: state }
    val accountLiveData: MutableLiveData<Any?> get() = saveResult
    /** The add form's save: the account is created (as CreateBankAccountJob saves through it). */
    val bankAccountRepository: BankAccountUseCase get() = accountRepository
    /** The result of a delete. */
    val loadingLiveData: MutableLiveData<Any?> get() = deleteResult
    /** Whether one more account may be added (true opens the add form). */
    val errorLiveData: MutableLiveData<Any?> get() = updateResult

    /** Syncs the stored accounts with the server. */
    fun saveBankAccount() = loadBankAccounts()

    fun canAddBankAccount() {
        viewModelScope.launch(Dispatchers.IO) {
            postResult(settingsUseCase.canAddBankAccount(), updateResult)
        }
    }

}
