/*
 * Gson model for one service's outcome: comment, verifier, processing state and status, each typed
 * as a non-null string.
 */
package com.sdk.getidlib.model.entity.data_checks

import com.google.gson.annotations.SerializedName

class ServicesResultData (
    @SerializedName("comment") val comment: String,
    @SerializedName("verifier") val verifier: String,
    @SerializedName("processingState") val processingState: String,
    @SerializedName("status") val status: String
)
