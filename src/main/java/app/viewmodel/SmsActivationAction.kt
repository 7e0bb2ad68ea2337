/*
 * Sends an SMS activation request for the phone and code through the login store and passes the
 * result, with the card result live data, to DateFormatter.applyResult.
 */
package app.viewmodel

import app.util.DateFormatter
import be.evvaria.meridianbet.core.api.dto.request.SmsActivationRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SmsActivationAction(private val viewModel: MainViewModel, private val phone: String, private val code: String, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, so the request runs in the invoking coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }


    suspend operator fun invoke() {
        DateFormatter.applyResult(
            viewModel.loginStore.activateBySms(
                SmsActivationRequest(
                    phone, code, null
                )
            ), viewModel.cardResult
        )
    }
}
