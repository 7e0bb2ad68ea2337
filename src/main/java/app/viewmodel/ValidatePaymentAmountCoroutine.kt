package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.ValidatePaymentAmountValue

internal class ValidatePaymentAmountCoroutine(
    private val viewModel: PaymentViewModel,
    private val amount: String,
    private val payin: Double,
    private val isDeposit: Boolean,
) {
    suspend operator fun invoke() {
        // The outcome is posted to validationResult, not returned. amount is passed on as the raw
        // string.
        viewModel.validatePaymentAmountUseCase.execute(ValidatePaymentAmountValue(amount, payin, isDeposit))
            .postResult(viewModel.validationResult)
    }
}
