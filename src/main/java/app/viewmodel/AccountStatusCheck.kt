/*
 * Runs the logout use case and posts its result to logoutResult through DateFormatter.postResult.
 * Only on a SuccessState does it also post a flag to accountResult, read from whether the returned
 * data is a String that contains "ACCOUNT".
 */
package app.viewmodel

import app.coroutine.result.UnitValue
import app.outcome.ResultState
import app.outcome.StateHandler
import app.outcome.SuccessState
import app.util.DateFormatter

internal class AccountStatusCheck(
    private val viewModel: BetViewModel
) {
    suspend fun run(): UnitValue {
        // The hard cast throws ClassCastException if execute returns anything other than a
        // ResultState.
        val result = this.viewModel.logoutUseCase.execute() as ResultState
        DateFormatter.postResult(result, this.viewModel.logoutResult)
        // On any non-success state only logoutResult changes and accountResult keeps its last
        // value.
        if (result is SuccessState<*>) {
            // Non-String data such as a number gives null here, so isAccount is false. The match
            // is case-sensitive: "ACCOUNT_CLOSED" gives true and "account closed" gives false.
            val message = result.data as? String
            // Tells whether the returned message refers to the account
            val isAccount = message != null && message.contains("ACCOUNT")
            this.viewModel.accountResult.postValue(StateHandler(SuccessState(isAccount, 2, false)))
            return UnitValue.instance
        }
        return UnitValue.instance
    }
}
