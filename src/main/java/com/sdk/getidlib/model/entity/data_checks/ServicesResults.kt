package com.sdk.getidlib.model.entity.data_checks

import Za.b

/**
 * Each check result defaults to null, so callers must handle any service being absent.
 */
data class ServicesResults(
    @b("faceMatching") val faceMatching : ServicesResultData? = null,
    @b("profileCheck") val profileCheck : ServicesResultData? = null,
    @b("livenessCheck") val livenessCheck : ServicesResultData? = null,
    @b("docCheck") val docCheck : ServicesResultData? = null
)
