/*
 * Builds the BiometricPrompt and its PromptInfo for a FragmentActivity. createPrompt attaches a
 * BiometricCallback, which carries the caller's lambdas, and createPromptInfo supplies the
 * localized title and negative button text. Callers pair the two when they call authenticate.
 */
package app.services

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.config.StringResolver
import be.evvaria.meridianbet.common.R

class BiometricPromptFactory {

    fun createPrompt(
        activity: FragmentActivity,
        onSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
        onFailure: (() -> Unit)?,
    ): BiometricPrompt {
        // The main executor makes every callback run on the main thread, so the lambdas can touch
        // the UI directly.
        val executor = ContextCompat.getMainExecutor(activity)
        return BiometricPrompt(
            activity,
            executor,
            BiometricCallback(
                prompter = this,
                onFailure = onFailure,
                onSuccess = onSuccess,
            ),
        )
    }

    companion object {

        fun createPromptInfo(activity: FragmentActivity): BiometricPrompt.PromptInfo {
            return BiometricPrompt.PromptInfo.Builder()
                .run {
                    setTitle(
                        StringResolver.getString(
                            R.string.prompt_info_title,
                            activity
                        )
                    )
                    // With this false, a passive biometric such as a face scan can succeed without
                    // an extra confirm tap.
                    setConfirmationRequired(false)
                    // The builder needs negative text when device credentials are not allowed.
                    // Tapping this button ends the prompt through onAuthenticationError, which
                    // then calls onFailure.
                    setNegativeButtonText(
                        StringResolver.getString(
                            R.string.prompt_info_use_app_password,
                            activity
                        )
                    )
                    build()
                }
        }

    }

}
