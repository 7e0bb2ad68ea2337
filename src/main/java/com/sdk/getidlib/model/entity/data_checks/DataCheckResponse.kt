/*
 * Gson model for a data-check result: an id, a processing state and optional per-service results,
 * on top of BaseResponse.
 */
package com.sdk.getidlib.model.entity.data_checks

import com.google.gson.annotations.SerializedName
import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.entity.base.BaseResponse

/**
 * Unlike id and servicesResults, processingState has no default value.
 */
data class DataCheckResponse(
    @SerializedName("id") val id: String = String.empty,
    @SerializedName("processingState") val processingState: String,
    @SerializedName("servicesResults") val servicesResults: ServicesResults? = null
) : BaseResponse()
