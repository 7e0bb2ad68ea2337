/*
 * Holds a nullable token parsed by Gson from JSON, extending BaseResponse.
 */
package com.sdk.getidlib.model.entity.jwt

import com.google.gson.annotations.SerializedName
import com.sdk.getidlib.model.entity.base.BaseResponse

data class JwtResponse(
    @SerializedName("token")
    var token: String? = null
) : BaseResponse()
