/*
 * Gson-mapped signature record: nested lists of SignaturePoint plus optional start, end and
 * timezone strings.
 */
package com.sdk.getidlib.model.entity.signature

import com.google.gson.annotations.SerializedName
import com.sdk.getidlib.utils.signature.SignaturePoint

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor.
 */
data class SignaturePattern(
    @SerializedName("data")
    var data: MutableList<MutableList<SignaturePoint>> = mutableListOf(),

    @SerializedName("startDate")
    var startDate: String? = null,

    @SerializedName("endDate")
    var endDate: String? = null,

    @SerializedName("timezone")
    var timezone: String? = null
)
