/*
 * Loads saved cards from the URL stored in the payment method's client parameters and posts the
 * outcome to welbeViaCards.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import errors.ErrorMessage
import app.util.postResult
import app.outcome.ErrorState as ErrorResult
import app.config.StringResolver as TranslationUtil

class FetchSavedCardUrlAction(private val viewModel: PaymentViewModel, private val paymentMethod: PaymentMethodUI) {
    suspend fun invoke() {
        // If the parameters map or its savedCardBaseUrl entry is null, no request is made and a
        // translated error result is posted instead.
        val result = paymentMethod.paymentClientParameters?.get("savedCardBaseUrl")?.let {
            viewModel.paymentApi.getSavedCards(it.toString())
        } ?: ErrorResult(ErrorMessage(TranslationUtil.translate("viva_please_contact_customer_support_fetch")))
        // Success and error outcomes both go to welbeViaCards.
        postResult(result, viewModel.welbeViaCards)
    }
}
