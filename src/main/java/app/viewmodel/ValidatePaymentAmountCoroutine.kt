package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.ValidatePaymentAmountValue

internal class ValidatePaymentAmountCoroutine(
    private val viewModel: PaymentViewModel,
    private val paymentMethodId: String?,
    private val amount: Double,
    private val isDeposit: Boolean,
) {
    suspend operator fun invoke() {
        // The outcome is posted to validationResult, not returned. amount is passed on unchanged.
        viewModel.validatePaymentAmountUseCase.validateAmount(ValidatePaymentAmountValue(paymentMethodId, amount, isDeposit))
            .postResult(viewModel.validationResult)
    }
}
