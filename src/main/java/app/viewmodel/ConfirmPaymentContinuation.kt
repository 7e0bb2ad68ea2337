package app.viewmodel

import app.util.DateFormatter
import be.evvaria.meridianbet.core.usecase.model.MonriConfirmPaymentValue

/**
 * The use-case result goes to confirmPaymentLiveData via DateFormatter.postResult; nothing is
 * returned.
 */
private suspend fun PaymentViewModel.confirmPayment(paymentConfirmValue: MonriConfirmPaymentValue) { DateFormatter.postResult(confirmPaymentUseCase.execute(paymentConfirmValue), confirmPaymentLiveData) }
