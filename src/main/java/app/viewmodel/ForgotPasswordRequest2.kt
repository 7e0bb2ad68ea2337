/*
 * Sends a forgot-password request for the given email through the view model's chat use case and
 * posts the outcome to resetResult.
 */
package app.viewmodel

import app.util.postTo
import be.evvaria.meridianbet.core.usecase.model.ForgotPasswordValue

class ForgotPasswordRequest2(
    private val viewModel: MainViewModel,
    private val email: String,
) {
    suspend operator fun invoke() {
        val result = viewModel.chatUseCase.forgotPassword(ForgotPasswordValue(email))
        result.postTo(viewModel.resetResult)
    }
}
