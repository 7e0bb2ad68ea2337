/*
 * Deletes a saved card through the payment API. It then posts either the remaining saved cards or
 * an error to the view model's delete result.
 */
package app.viewmodel

import app.config.StringResolver
import app.errors2.MessageException
import app.util.postResult
import app.outcome.ErrorState
import be.evvaria.meridianbet.core.usecase.model.DeleteVivaSecureCardValue

class DeleteVivaSecureCard(
    private val viewModel: PaymentViewModel,
    private val request: DeleteVivaSecureCardValue
) {
    suspend operator fun invoke() {
        // Missing client parameters and a missing savedCardBaseUrl entry both end in the same
        // contact-support error message.
        val response = request.paymentMethodUI.paymentClientParameters?.let {
            val baseUrl = it["savedCardBaseUrl"]
            if (baseUrl != null) {
                // The card id becomes the last path segment: a base B and id 7 give B/7.
                val url = "$baseUrl/${request.id}"
                // The delete answers nothing; the dialog's success shows the cards left
                // (DeleteDialogResultListener, PaymentCallback kind 29), so they are read again.
                viewModel.paymentApi.deleteVivaSecureSavedCard(url).let { deleted ->
                    if (deleted is ErrorState) deleted else viewModel.paymentApi.getSavedCards(baseUrl.toString())
                }
            } else {
                ErrorState(
                    MessageException(
                        StringResolver.resolve("viva_please_contact_customer_support_delete")
                    )

                )
            }
        } ?: run {
            ErrorState(
                MessageException(
                    StringResolver.resolve("viva_please_contact_customer_support_delete")
                )

            )
        }

        // The result of either branch, whether the card list or an error, reaches deleteCardResult
        // here.
        response.postResult(viewModel.deleteCardResult)
    }
}
