/*
 * Sets the BIOMETRIC_LOGIN_DENIED flag to true in the shared preferences of the crypto use case's
 * cipher store; setBiometricEnabled(false) launches it on the IO dispatcher.
 */
package app.viewmodel

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import biometric.preferences

class DisableBiometricLoginContinuation(val biometricLoginViewModel: BiometricLoginViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cipherStore = biometricLoginViewModel.cryptoUseCase.cipherStore
        (cipherStore.preferences.sharedPreferences as SharedPreferences).edit()
            .putBoolean("BIOMETRIC_LOGIN_DENIED", true)
            .apply()
    }
}
