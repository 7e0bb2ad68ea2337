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
        val response = request.paymentMethodUI.paymentClientParameters?.let {
            // The card is deleted at savedCardBaseUrl/id, so a base of "b" and id 42 give "b/42".
            val baseUrl = it["savedCardBaseUrl"]
            if (baseUrl != null) {
                val url = "$baseUrl/${request.id}"
                viewModel.paymentApi.deleteVivaSecureSavedCard(url)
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

        response.postResult(viewModel.deleteCardResult)
    }
}
