package com.sdk.getidlib.model.entity.selfie

import Za.b

/** The server's liveness judgement of a selfie, with the artifact to send with the application. */
data class PassiveLiveness(
    @b("isAlive") val isAlive: Boolean? = null,
    @b("success") val success: Boolean? = null,
    @b("livenessFeedback") val livenessFeedback: List<String>? = null,
    @b("fileId") val fileId: String? = null,
    @b("signature") val signature: String? = null
)
