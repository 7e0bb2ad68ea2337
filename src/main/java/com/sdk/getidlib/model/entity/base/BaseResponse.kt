package com.sdk.getidlib.model.entity.base

import com.google.gson.annotations.SerializedName

/**
 * Base class for all response entity
 */
abstract class BaseResponse(
        @SerializedName("responseCode")
        var responseCode: Int? = null,

        @SerializedName("errorMessage")
        var errorMessage: ErrorMessage? = null,

        @SerializedName("statusCode")
        var statusCode: String? = null
)
