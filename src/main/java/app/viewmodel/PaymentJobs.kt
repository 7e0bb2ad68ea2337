package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.DeleteLorvaNorCardValue
import be.evvaria.meridianbet.core.usecase.model.DeletePaymentPhoneNumbersValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Deletes a saved LorvaNor card; the result reaches deleteCardResult. */
class DeleteLorvaNorCardCoroutine(
    private val viewModel: PaymentViewModel,
    private val value: DeleteLorvaNorCardValue,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        postResult(viewModel.paymentUseCase.deleteLorvaNorCard(value), viewModel.deleteCardResult)
    }
}

/** Deletes a saved phone number of a provider; the remaining numbers reach paymentResult. */
class DeletePaymentPhoneNumbersCoroutine(
    private val viewModel: PaymentViewModel,
    private val phoneNumber: String,
    private val paymentProviderId: String,
    private val type: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = DeletePaymentPhoneNumbersValue(phoneNumber, paymentProviderId, type)
        postResult(viewModel.paymentUseCase.deletePaymentPhoneNumbers(value), viewModel.paymentResult)
    }
}
