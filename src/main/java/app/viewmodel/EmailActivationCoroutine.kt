/*
 * Sends an email activation request carrying the code through accountStore, then passes the result
 * and the view model's kycResult to DateFormatter.postResult. The class wraps the same call as a
 * suspend function that takes a CoroutineScope and ignores it.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.api.dto.request.EmailActivationRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.util.DateFormatter

suspend fun emailActivationCoroutine(
    viewModel: BetViewModel,
    email: String,
    code: Int
) {
    val kycResult = viewModel.kycResult
    DateFormatter.postResult(
        viewModel.accountStore.activateByEmail(EmailActivationRequest(email, code)), kycResult
    )
}

class EmailActivationCoroutine(private val viewModel: BetViewModel, private val email: String, private val code: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        emailActivationCoroutine(viewModel, email, code)
    }
}
