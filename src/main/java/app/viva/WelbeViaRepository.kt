package app.viva

import app.cache.flow.PaymentMethodRepository
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.api.dto.response.payment.WelbeViaChargeTokenResponse
import be.evvaria.meridianbet.core.usecase.model.StartWelbeViaProcessValue
import payment.response.EmptyResponse2
import payment.response.HtmlResponse
import payment.response.PaymentProviderResult
import payment.response.UrlResponse

/**
 * The Viva (WelbeVia) card deposit after the deposit is created: the card form's data goes to the
 * charge-token address the deposit's SDK parameters name, with their access token. The answer is
 * the card issuer's check page (HTML) when the card needs one, else the charge token. A deposit
 * without those parameters goes on on the provider's own page (its redirect address or HTML).
 */
class WelbeViaRepository(private val paymentMethodRepository: PaymentMethodRepository) {

    suspend fun startWelbeViaProcess(value: StartWelbeViaProcessValue): ResultState<PaymentProviderResult> {
        val deposit = value.paymentDepositReponseUI
        val paymentId = deposit?.paymentId
        val parameters = deposit?.sdkParameters.orEmpty()
        val chargeTokenUrl = parameters[CHARGE_TOKEN_URL]
        val accessToken = parameters[ACCESS_TOKEN]
        if (chargeTokenUrl.isNullOrEmpty() || accessToken.isNullOrEmpty()) {
            return when {
                deposit == null -> SuccessState(EmptyResponse2(null))
                deposit.redirectUrl.isNotEmpty() -> SuccessState(UrlResponse(deposit.redirectUrl, paymentId = paymentId))
                deposit.formUrl.isNotEmpty() -> SuccessState(UrlResponse(deposit.formUrl, paymentId = paymentId))
                else -> SuccessState(HtmlResponse(deposit.html, paymentId = paymentId))
            }
        }
        val card = value.welbeViaValue
        val body = HashMap<String, String>()
        // A saved card is charged by its token; a new one by the data typed into the form.
        if (card.token != null) {
            body["token"] = card.token
        } else {
            body["number"] = card.creditCard.replace(" ", "")
            body["cvc"] = card.cvv
            body["holderName"] = card.cardName
            body["expirationMonth"] = card.expireMonth.toString()
            body["expirationYear"] = (2000 + card.expireYear).toString()
        }
        card.saveCard?.let { body["saveCard"] = it.toString() }
        val result = paymentMethodRepository.paymentMethodRemoteDataSource
            .getMonriPaymentStatus("Bearer $accessToken", chargeTokenUrl, body)
        if (result is ErrorState) {
            return ErrorState(result.error)
        }
        val response = (result as SuccessState<*>).data as WelbeViaChargeTokenResponse?
        val checkPage = response?.redirectToACSForm
        return if (!checkPage.isNullOrEmpty()) {
            SuccessState(HtmlResponse(checkPage, paymentId = paymentId))
        } else {
            SuccessState(EmptyResponse2(response?.chargeToken))
        }
    }

    companion object {
        /** The SDK parameters of a Viva deposit: where the card goes, and the token that may send it. */
        const val CHARGE_TOKEN_URL = "chargeTokenUrl"
        const val ACCESS_TOKEN = "accessToken"
    }
}
