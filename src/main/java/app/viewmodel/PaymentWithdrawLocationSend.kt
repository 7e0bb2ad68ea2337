/*
 * Builds a withdraw payment location request from a location code and type, and publishes the
 * result to the owner's paymentResult. It can be called directly or run as a coroutine block.
 */
package app.viewmodel

import app.util.publish
import be.evvaria.meridianbet.core.usecase.model.PaymentWithdrawLocationValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PaymentWithdrawLocationSend(
    private val owner: PaymentViewModel,
    private val locationCode: String,
    private val locationType: Int,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; this overload lets the object be passed wherever a suspend
     * CoroutineScope block is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        publish(
            owner.getNonRealityChecksUseCase.withdrawPaymentLocation(
                PaymentWithdrawLocationValue(
                    locationCode,
                    locationType
                )
            ),
            owner.paymentResult
        )
    }
}
