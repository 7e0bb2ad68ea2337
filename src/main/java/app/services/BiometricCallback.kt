/*
 * Turns BiometricPrompt events into two caller-supplied lambdas. Terminal errors and rejected
 * attempts both go to the optional onFailure, and success hands the result to onSuccess.
 * BiometricPromptFactory builds one of these for each prompt.
 */
package app.services

import android.util.Log
import androidx.biometric.BiometricPrompt

class BiometricCallback(
    private val prompter: BiometricPromptFactory,
    private val onFailure: (() -> Unit)?,
    private val onSuccess: (BiometricPrompt.AuthenticationResult) -> Unit
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errCode, errString)
        Log.d("BiometricPromptService", "errCode is $errCode and errString is: $errString")
        onFailure?.invoke()
    }

    /**
     * BiometricPrompt calls this for each rejected biometric while the prompt stays open, so
     * onFailure can run several times before a final error or success.
     */
    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        Log.d("BiometricPromptService", "User biometric rejected.")
        onFailure?.invoke()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        Log.d(
            "BiometricPromptService",
            "Authentication was successful ${result.cryptoObject?.cipher}",
        )
        onSuccess.invoke(result)
    }

}
