/*
 * Carries a username and password with the AuthenticationResult that BiometricPrompt passes on
 * successful authentication.
 */
package be.evvaria.meridianbet.core.usecase.model

import androidx.biometric.BiometricPrompt

data class SaveLoginCredentialsInSharedPreferencesValue(
    val username: String,
    val password: String,
    val authResponse: BiometricPrompt.AuthenticationResult
)
