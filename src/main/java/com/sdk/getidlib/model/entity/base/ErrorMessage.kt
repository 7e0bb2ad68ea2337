package com.sdk.getidlib.model.entity.base

import com.google.gson.annotations.SerializedName

/**
 * Custom error response object
 */
data class ErrorMessage(

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("message")
        var message: String? = null
)
