/*
 * Gson model grouping the four service outcomes a data check may report, with each one declared
 * null by default.
 */
package com.sdk.getidlib.model.entity.data_checks

import com.google.gson.annotations.SerializedName

data class ServicesResults(
    @SerializedName("faceMatching") val faceMatching : ServicesResultData? = null,
    @SerializedName("profileCheck") val profileCheck : ServicesResultData? = null,
    @SerializedName("livenessCheck") val livenessCheck : ServicesResultData? = null,
    @SerializedName("docCheck") val docCheck : ServicesResultData? = null
)
