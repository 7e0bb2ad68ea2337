/*
 * Passes the parameter map and account id to verifyProfileUseCase, then hands the result with
 * state.singleUseToken to ObserverUtils.postResult.
 */
package app.viewmodel

import app.util.DateFormatter as ObserverUtils
import be.evvaria.meridianbet.core.usecase.model.GenerateSingleUseTokenValue

/**
 * Requests a single-use token and publishes the result to
 * [PaymentViewModel.singleUseToken].
 */
internal class GenerateSingleUseTokenCoroutine(
    private val state: PaymentViewModel,
    private val params: java.util.HashMap<String, Any>,
    private val accountId: Int
) {

    suspend operator fun invoke() {
        // Map values must be strings, because erasure leaves this cast unchecked at runtime.
        val result = state.verifyProfileUseCase.generateSingleUseToken(
            @Suppress("UNCHECKED_CAST")
            GenerateSingleUseTokenValue(params as java.util.HashMap<String, String>, accountId)
        )
        ObserverUtils.postResult(result, state.singleUseToken)
    }

}
