package app.viewmodel

import app.util.postResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Fetches the player's accounts from the server and stores them; the stored list feeds accountResult. */
class LoadBankAccountsJob(private val viewModel: BankAccountViewModel) {
    suspend fun run() {
        viewModel.accountsLoading.postValue(true)
        postResult(viewModel.detailsUseCase.refreshBankAccounts(), viewModel.accountsResult)
        viewModel.accountsLoading.postValue(false)
    }
}

/** Fetches the bank configuration (the banks an account may belong to). */
class LoadBanksJob(private val viewModel: BankAccountViewModel) {
    suspend fun run() {
        postResult(viewModel.banksUseCase.refreshBanks(), viewModel.accountsResult)
    }
}

/** Deletes the account on the server and locally; the result reaches loadingLiveData. */
class DeleteBankAccountJob(
    private val viewModel: BankAccountViewModel,
    private val bankAccountId: Long,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        postResult(viewModel.typesUseCase.deleteBankAccount(bankAccountId), viewModel.deleteResult)
    }
}
