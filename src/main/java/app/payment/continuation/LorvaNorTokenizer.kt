/*
 * Turns a payment request's card input into request parameters for the gateway. A stored reference
 * id is passed through unchanged; otherwise the payment method is looked up in the repository for
 * its public integration key, and the card details are tokenized by TokenizationApi into a session
 * token. Failures come back as ErrorState: field-level validation errors as
 * LorvaNorValidationError, everything else as CacheState.
 */
package app.payment.continuation

import android.util.Log
import app.base2.ComposeRoomUtils
import app.cache.flow.PaymentMethodRepository
import app.errors2.LorvaNorValidationError
import app.errors2.CacheState
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.api.dto.request.InputParametersRequest
import be.evvaria.meridianbet.core.room.model.PaymentModel
import be.evvaria.meridianbet.core.service.lorvanor.CardData
import be.evvaria.meridianbet.core.service.lorvanor.InvalidParameterException
import be.evvaria.meridianbet.core.service.lorvanor.TokenizationApi
import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue

class LorvaNorTokenizer(
    private val paymentMethodRepository: PaymentMethodRepository
) : ComposeRoomUtils() {

    /**
     * Suspends for the repository lookup; the reference-id check comes first so a saved card needs
     * neither the lookup nor tokenization.
     */
    suspend fun tokenizeCard(postPaymentValue: PostPaymentValue): ResultState<ArrayList<InputParametersRequest>> {
        postPaymentValue.lorvaNorValue?.let {
            if (it.referenceId != null) {
                return SuccessState(
                    arrayListOf(
                        InputParametersRequest(
                            "LORVANOR_REFERENCE_UUID",
                            it.referenceId!!
                        )
                    )
                )
            }
        }
        // The lookup runs before lorvaNorValue is checked, so a missing payment method gives
        // CacheState even when no card data was given.
        val payment: PaymentModel = paymentMethodRepository.getPaymentMethod(postPaymentValue.paymentMethodId)
            ?: return ErrorState(CacheState)
        // A payment method without client params or an integration key ends the same way as a
        // missing one.
        val publicIntegrationKey = payment.paymentClientParam?.publicIntegrationKey ?: return ErrorState(CacheState)

        // A fresh API client is built on each call with the integration key of this payment
        // method.
        postPaymentValue.lorvaNorValue?.let { lorvaNorValue ->
            val tokenizationApi: TokenizationApi = TokenizationApi
                .builder()
                .gatewayHost("https://asxgw.com")
                .integrationKey(publicIntegrationKey)
                .build()
            // The year sent is 2000 plus expireYear, so expireYear holds a two-digit form.
            val token = try {
                tokenizationApi.tokenizeCardData(
                    CardData(
                        lorvaNorValue.creditCard,
                        lorvaNorValue.cvv,
                        lorvaNorValue.cardName,
                        lorvaNorValue.expireMonth,
                        2_000 + lorvaNorValue.expireYear
                    )
                )
            } catch (e: InvalidParameterException) {
                // Each error value becomes a lowercase code prefixed with as_, and fields with no
                // error stay unset.
                return ErrorState(
                    LorvaNorValidationError().apply {
                        // Each validation error is written to its own field.
                        e.monthError?.let { this.monthError = "as_${it.toString().lowercase()}" }
                        e.yearError?.let { this.yearError = "as_${it.toString().lowercase()}" }
                        e.panError?.let { this.panError = "as_${it.toString().lowercase()}" }
                        e.cvvError?.let { this.cvvError = "as_${it.toString().lowercase()}" }
                    }
                )
            } catch (e: Exception) {
                // Any other failure is logged, with an empty message when none is present, and
                // reported as CacheState.
                Log.e("ALL SECURE ", e.message ?: "")
                return ErrorState(CacheState)
            }
            return SuccessState(
                arrayListOf(
                    InputParametersRequest(
                        "LORVANOR_SESSION_TOKEN",
                        token.token
                    )
                ).apply {
                    // The save-card flag is sent as its string form and left out entirely when
                    // null.
                    lorvaNorValue.saveCard?.let {
                        add(
                            InputParametersRequest(
                                "LORVANOR_SAVE_CARD",
                                lorvaNorValue.saveCard.toString()
                            )
                        )
                    }
                }
            )
        }

        // Reached only when there is no reference id and lorvaNorValue is null.
        return ErrorState(CacheState)
    }
}
