package com.sdk.getidlib.model.entity.signature

import Za.b
import com.sdk.getidlib.utils.signature.SignaturePoint

/**
 * Points are grouped as a list of lists; data starts empty, dates and timezone start null.
 */
data class SignaturePattern(
    @b("data")
    var data: MutableList<MutableList<SignaturePoint>> = mutableListOf(),

    @b("startDate")
    var startDate: String? = null,

    @b("endDate")
    var endDate: String? = null,

    @b("timezone")
    var timezone: String? = null
)
