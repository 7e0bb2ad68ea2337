package com.sdk.getidlib.model.data.repository.botdetection

/** Bot detection: a token sent with each request when the configuration enables it. */
interface BotDetectionRepository {
    /** A token for the action, or "" when no client is ready. */
    suspend fun executeBotCheck(action: String): String
    fun initializeBotDetectionClient(keyId: String)
}
