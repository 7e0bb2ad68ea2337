/*
 * Runs a payment confirmation in a coroutine: ConfirmPaymentContinuation keeps the view model and
 * value, and its invoke calls confirmPayment.
 */
package app.viewmodel

import app.util.DateFormatter
import be.evvaria.meridianbet.core.usecase.model.MonriConfirmPaymentValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The use case result goes to confirmPaymentLiveData through DateFormatter.postResult, with no
 * check or change of its own.
 */
internal suspend fun PaymentViewModel.confirmPayment(paymentConfirmValue: MonriConfirmPaymentValue) { DateFormatter.postResult(confirmPaymentUseCase.execute(paymentConfirmValue), confirmPaymentLiveData) }

class ConfirmPaymentContinuation(private val viewModel: PaymentViewModel, private val value: MonriConfirmPaymentValue, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.confirmPayment(value)
    }
}
