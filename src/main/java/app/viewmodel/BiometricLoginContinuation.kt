package app.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Forgets the credentials stored under the fingerprint (SaveCredentialsContinuation's "ciphertext_wrapper"), as the
 * Settings switch turned off and a changed or reset password ask: the next password sign-in offers the fingerprint again.
 */
class BiometricLoginContinuation(private val viewModel: BiometricLoginViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.biometricStorage.sharedPreferences.edit().remove("ciphertext_wrapper").apply()
    }
}
