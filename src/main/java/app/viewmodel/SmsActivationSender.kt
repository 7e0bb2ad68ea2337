package app.viewmodel

import app.util.DateFormatter
import be.evvaria.meridianbet.core.api.dto.request.SmsActivationRequest

class SmsActivationSender(private val owner: BetViewModel, private val phoneNumber: String) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // Only the phone number comes from the caller; the other two fields are fixed.
        val value = SmsActivationRequest("", phoneNumber, null)
        DateFormatter.postResult(owner.pinStore.activate(value), owner.limitResult)
    }
}
