/*
 * Loads Coinspaid provider details. The provider, account and method ids are wrapped in a value
 * object, copied into a GetCoinspaidProviderRequest, sent through paymentApi, and the result is
 * posted to coinspaidProviderResult.
 */
package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.api.dto.request.GetCoinspaidProviderRequest
import be.evvaria.meridianbet.core.usecase.model.GetCoinspaidProviderDetailsValue

class CoinspaidProviderLoader(
    val viewModel: PaymentViewModel,
    val providerId: String,
    val accountId: String,
    val methodId: String
) {

    suspend fun invokeSuspend(): Any {
        val liveData = viewModel.coinspaidProviderResult
        val value = GetCoinspaidProviderDetailsValue(
            providerId,
            accountId,
            methodId
        )
        // The request takes the value's three ids in the same order they were given.
        val request = GetCoinspaidProviderRequest(
            value.paymentProviderId,
            value.paymentAccountId,
            value.paymentMethodId
        )
        postResult(viewModel.paymentApi.getCoinspaidProvider(request), liveData)
        return Unit
    }

}
