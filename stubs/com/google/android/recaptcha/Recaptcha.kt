// Stand-in for the reCAPTCHA Enterprise client (com.google.android.recaptcha), which no registry
// serves. It has no verification service to reach, so no client is ever issued: getClient fails
// with an ApiException, and the SDK's bot detection then sends its requests without a token.
package com.google.android.recaptcha

import android.app.Application
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

object Recaptcha {
    @Suppress("UNUSED_PARAMETER")
    suspend fun getClient(application: Application, siteKey: String): Result<RecaptchaClient> =
        Result.failure(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED, "No reCAPTCHA service for key $siteKey")))
}
