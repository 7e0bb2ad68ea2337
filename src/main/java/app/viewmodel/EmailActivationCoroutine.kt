package app.viewmodel

import be.evvaria.meridianbet.core.api.dto.request.EmailActivationRequest

suspend fun emailActivationCoroutine(
    viewModel: BetViewModel,
    email: String,
    code: Int
) {
    val kycResult = viewModel.kycResult
    // Posts the activation result to kycResult, where its observers receive it.
    DateFormatter.postResult(
        viewModel.accountStore.activateEmail(EmailActivationRequest(email, code)), kycResult
    )
}
