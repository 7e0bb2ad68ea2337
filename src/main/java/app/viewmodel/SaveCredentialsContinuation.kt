/*
 * After a biometric prompt succeeds, builds a string with a_2.q from the username, a comma and the
 * password. It encrypts that string with the cipher of the prompt's crypto object and stores it in
 * the auth repository's preferences under "ciphertext_wrapper". A SuccessState is then posted to
 * errorState.
 */
package app.viewmodel

import androidx.biometric.BiometricPrompt
import androidx.compose.a_2
import app.cache.flow.SampleCipherStore
import app.outcome.SuccessState
import app.util.DateFormatter
import be.evvaria.meridianbet.core.usecase.model.SaveLoginCredentialsInSharedPreferencesValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue

class SaveCredentialsContinuation(
    val loginViewModel: BiometricLoginViewModel,
    val signInValue: SignInValue,
    val authResult: BiometricPrompt.AuthenticationResult
) {
    suspend operator fun invoke() {
        val resultLiveData = loginViewModel.errorState
        val value = SaveLoginCredentialsInSharedPreferencesValue(
            signInValue.username,
            signInValue.password,
            authResult
        )
        val authRepository = loginViewModel.authRepository
        val s = a_2.q(value.username, ",", value.password)
        val cryptoObject = value.authResponse.cryptoObject
        // Without a crypto object, or without a cipher in it, preferences are left unchanged.
        if (cryptoObject != null) {
            val cipher = cryptoObject.cipher
            if (cipher != null) {
                authRepository.preferences.put(
                    SampleCipherStore.encryptString(s, cipher),
                    "ciphertext_wrapper"
                )
            }
        }
        // Posted in every branch, including when nothing was stored.
        DateFormatter.postResult(SuccessState(Unit), resultLiveData)
    }
}
