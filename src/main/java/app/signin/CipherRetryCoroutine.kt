package app.signin

import app.cache.flow.SampleCipherStore
import biometric.getCiphertextWrapper
import kotlinx.coroutines.delay

/**
 * Waits briefly, then starts biometric authentication with the stored cipher,
 * falling back to the account chooser when none is available or it fails.
 */
suspend fun retryBiometricCipher(viewModel: LoginFragment) {
    // Waits 700 ms before touching the credential store.
    delay(700L)

    // A failure while reading the wrapper or building the cipher ends in the account chooser, the
    // same as when no wrapper is stored.
    try {
        val cipher = viewModel.configViewModel.biometricStorage.getCiphertextWrapper("ciphertext_wrapper")
            ?.let { SampleCipherStore.createDecryptCipher(it.initializationVector) }

        if (cipher != null) {
            viewModel.authenticateWithBiometric(cipher = cipher)
        } else {
            viewModel.showAccountChooser(ignoreBiometricSetting = true)
        }
    } catch (_: Exception) {
        viewModel.showAccountChooser(ignoreBiometricSetting = true)
    }
}
