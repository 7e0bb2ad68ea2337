/*
 * Signs in through the user repository and posts the result to the loading state.
 */
package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.SignInValue

class SignInWithPasswordCoroutine(
    private val viewModel: BiometricLoginViewModel,
    private val request: SignInValue
) {
    suspend operator fun invoke() {
        viewModel.userRepository.signIn(request).postResult(viewModel.loadingState)
    }
}
