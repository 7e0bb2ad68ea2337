/*
 * Validates a payment method for an org unit through postPaymentUseCase, using the given input
 * parameters and an optional bet shop, then posts the result via DateFormatter.postResult.
 */
package app.viewmodel

import app.util.DateFormatter
import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.modelui.BetShopUI
import be.evvaria.meridianbet.core.usecase.model.ValidatePaymentMethodValue

class ValidatePaymentMethodCoroutine(
    private val viewModel: PaymentViewModel,
    private val orgUnitId: String,
    private val inputParameters: InputParameters,
    private val betShopUI: BetShopUI?
) {
    suspend operator fun invoke() {
        // The target is taken before the call suspends
        val liveData = viewModel.inputValidationState
        val result = viewModel.postPaymentUseCase.validatePaymentMethod(
            ValidatePaymentMethodValue(
                orgUnitId,
                inputParameters,
                betShopUI
            )
        )
        // The result goes to the LiveData read before the call, even if inputValidationState
        // points elsewhere once validation returns.
        DateFormatter.postResult(result, liveData)
    }
}
