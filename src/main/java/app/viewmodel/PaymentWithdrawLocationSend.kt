package app.viewmodel

import app.util.publish
import be.evvaria.meridianbet.core.usecase.model.PaymentWithdrawLocationValue

class PaymentWithdrawLocationSend(
    private val owner: PaymentViewModel,
    private val locationCode: String,
    private val locationType: Int,
) {
    /**
     * Runs the withdraw-location use case with these two values and hands its result to
     * paymentResult through publish.
     */
    suspend operator fun invoke() {
        publish(
            owner.withdrawLocationUseCase(
                PaymentWithdrawLocationValue(
                    locationCode,
                    locationType
                )
            ),
            owner.paymentResult
        )
    }
}
