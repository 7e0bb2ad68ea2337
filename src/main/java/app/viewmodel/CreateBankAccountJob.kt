/*
 * Saves one new bank account through the view model's accountRepository and posts the outcome to
 * saveResult. The invoke override lets the job be passed as a coroutine block.
 */
package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CreateBankAccountJob(
    private val viewModel: BankAccountViewModel,
    private val request: CreateBankAccountValue,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        val liveData = viewModel.saveResult
        val result = viewModel.accountRepository.saveBankAccount(request)
        postResult(result, liveData)
    }

}
