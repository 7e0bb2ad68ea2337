// Stand-in for the reCAPTCHA Enterprise client interface (see Recaptcha.kt).
package com.google.android.recaptcha

interface RecaptchaClient {
    /** A token for the action, or a failure when none was issued within timeout milliseconds. */
    suspend fun execute(recaptchaAction: RecaptchaAction, timeout: Long): Result<String>
}
