/*
 * Gets reCAPTCHA tokens for bot checks. initializeBotDetectionClient fetches a client on an IO
 * coroutine and stores it in recaptchaClient, and executeBotCheck uses that client to get a token
 * for a named action. Until the fetch succeeds, executeBotCheck returns an empty string, so
 * callers must handle an empty token.
 */
package com.sdk.getidlib.model.data.repository.botdetection

import android.app.Application
import com.google.android.gms.common.api.ApiException
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Implementation of [BotDetectionRepository] */
internal class BotDetectionRepositoryImpl(
    var context: Application
) : BotDetectionRepository {

    /**
     * Set only when the client fetch succeeds, and stays null otherwise.
     */
    private var recaptchaClient: RecaptchaClient? = null

    override suspend fun executeBotCheck(action: String): String {
        val client = recaptchaClient ?: return ""
        val recaptchaAction = RecaptchaAction.custom(action)
        val result = client.execute(
            recaptchaAction,
            5000L
        )
        // A failed or timed-out execute (5000 ms limit) also yields an empty string.
        return result.getOrNull() ?: ""
    }

    override fun initializeBotDetectionClient(keyId: String) {
        // Returns at once, before the client is ready.
        CoroutineScope(Dispatchers.IO).launch {
            Recaptcha.getClient(
                context,
                keyId
            ).also { result ->
                when {
                    result.isSuccess -> {
                        recaptchaClient = result.getOrNull()
                    }

                    result.isFailure -> {
                        val exception = result.exceptionOrNull()
                        if (exception is ApiException) {
                            val statusCode = exception.statusCode
                        }
                    }
                }
            }
        }
    }
}
