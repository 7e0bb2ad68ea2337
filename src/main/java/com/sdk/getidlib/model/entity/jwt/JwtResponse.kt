package com.sdk.getidlib.model.entity.jwt

import Za.b
import com.sdk.getidlib.model.entity.base.BaseResponse

/**
 * token defaults to null, so callers must check it before use.
 */
data class JwtResponse(
    @b("token")
    var token: String? = null
) : BaseResponse()
