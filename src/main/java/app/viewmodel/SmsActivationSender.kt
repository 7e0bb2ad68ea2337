/*
 * Requests SMS activation for a phone number through the owner's pin store and posts the outcome
 * to limitResult. The request puts the number between an empty string and null.
 */
package app.viewmodel

import app.util.DateFormatter
import be.evvaria.meridianbet.core.api.dto.request.SmsActivationRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SmsActivationSender(private val owner: BetViewModel, private val phoneNumber: String, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = SmsActivationRequest("", phoneNumber, null)
        DateFormatter.postResult(owner.pinStore.activateBySms(value), owner.limitResult)
    }
}
