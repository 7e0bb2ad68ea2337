package com.sdk.getidlib.model.entity.data_checks

import Za.b

/**
 * This is a plain class, not a data class, so equals and toString work by object identity.
 */
class ServicesResultData (
    @b("comment") val comment: String,
    @b("verifier") val verifier: String,
    @b("processingState") val processingState: String,
    @b("status") val status: String
)
