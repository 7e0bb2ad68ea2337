/*
 * Requests account data from the account use case with type "BLINKING" and the given account id,
 * then posts the outcome to accountResult.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetAccountExternallyValue
import app.util.postResult

class FetchBlinkingAccountAction(private val repository: AccountViewModel, private val accountId: String) {
    suspend fun invoke() {
        val result = repository.accountUseCase.getAccountExternally(GetAccountExternallyValue("BLINKING", accountId))
        postResult(result, repository.accountResult)
    }
}
