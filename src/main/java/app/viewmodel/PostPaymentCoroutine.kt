/*
 * Builds a PostPaymentValue from the deposit details and sends it through
 * paymentRepository.deposit, then passes the result and paymentState to DateFormatter.postResult.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.usecase.model.LorvaNorValue
import be.evvaria.meridianbet.core.usecase.model.MonriPanTokenValue
import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue
import be.evvaria.meridianbet.core.usecase.model.WelbeViaValue
import app.util.DateFormatter

suspend fun postPaymentCoroutine(
    viewModel: PaymentViewModel,
    reference: String,
    amount: Double,
    items: java.util.ArrayList<InputParameters>?,
    secureValue: LorvaNorValue?,
    panTokenValue: MonriPanTokenValue?,
    currency: String?,
    welbeViaValue: WelbeViaValue?
) {
    // The fourth and fifth fields of PostPaymentValue are always null here, while items,
    // secureValue, panTokenValue, currency and welbeViaValue are passed on as given, nulls
    // included.
    DateFormatter.postResult(
        viewModel.paymentRepository.deposit(
            PostPaymentValue(
                reference,
                amount,
                items,
                null,
                null,
                secureValue,
                panTokenValue,
                currency,
                welbeViaValue
            )
        ), viewModel.paymentState
    )
}
