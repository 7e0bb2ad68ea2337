package app.viewmodel

import app.cache.flow.SampleCipherStore
import app.errors2.GenericError
import app.outcome.ErrorState
import app.outcome.StateHandler
import app.outcome.SuccessState
import kotlinx.coroutines.CoroutineScope

/**
 * Starts a biometric login: the cipher that decrypts the stored credentials goes to loginState for
 * the biometric prompt; without stored credentials loginState gets an error.
 */
class BiometricLoginContinuation(private val viewModel: BiometricLoginViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wrapper = viewModel.biometricStorage.getCiphertextWrapper("ciphertext_wrapper")
        val state = if (wrapper == null) ErrorState(GenericError)
        else SuccessState(SampleCipherStore.createDecryptCipher(wrapper.initializationVector))
        viewModel.loginState.postValue(StateHandler(state))
    }
}
