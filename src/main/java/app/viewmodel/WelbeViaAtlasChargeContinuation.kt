/*
 * Charges an order through welbeViaUseCase using its order code and sp token, then posts the
 * result into paymentState via DateFormatter.postResult.
 */
package app.viewmodel

import app.util.DateFormatter
import be.evvaria.meridianbet.core.usecase.model.WelbeViaAtlasChargeValue

private suspend fun PaymentViewModel.welbeViaAtlasCharge(orderCode: String, spToken: String) {
    val useCase = welbeViaUseCase
    val param = WelbeViaAtlasChargeValue(orderCode, spToken)
    val result = useCase.execute(param)
    val liveData = paymentState
    DateFormatter.postResult(result, liveData)
}
