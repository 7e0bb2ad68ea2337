package com.sdk.getidlib.model.entity.data_checks

import Za.b
import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.entity.base.BaseResponse

/**
 * processingState is the only field without a default. id falls back to an empty string.
 */
data class DataCheckResponse(
    @b("id") val id: String = String.empty,
    @b("processingState") val processingState: String,
    @b("servicesResults") val servicesResults: ServicesResults? = null
) : BaseResponse()
