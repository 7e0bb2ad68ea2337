package app.signin

import app.cache.flow.SampleCipherStore
import of.delay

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
        val fallbackVectorProvider = viewModel.configViewModel.credentialStore
        val cipher = fallbackVectorProvider.storage.retrieve("ciphertext_wrapper")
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
