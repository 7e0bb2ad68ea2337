package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue

class CreateBankAccountJob(
    private val viewModel: BankAccountViewModel,
    private val request: CreateBankAccountValue,
) {
    /**
     * Saves the account and hands the repository result to saveResult, whatever it holds.
     */
    suspend fun run() {
        val liveData = viewModel.saveResult
        val result = viewModel.accountRepository.saveBankAccount(request)
        postResult(result, liveData)
    }

}
