/*
 * Requests payment phone numbers from the payment use case for the two given strings, then posts
 * the outcome to the phone-number live data.
 */
package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.GetPaymentPhoneNumbersValue

suspend fun PaymentViewModel.getPaymentPhoneNumbersJob(first: String, second: String) {
    val liveData = phoneNumbersLiveData
    val value = GetPaymentPhoneNumbersValue(first, second)
    val result = paymentUseCase.getPaymentPhoneNumbers(value)
    postResult(result, liveData)
}
