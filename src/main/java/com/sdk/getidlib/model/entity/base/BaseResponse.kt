package com.sdk.getidlib.model.entity.base

import Za.b

/**
 * Base class for all response entity
 */
abstract class BaseResponse(
        @b("responseCode")
        var responseCode: Int? = null,

        @b("errorMessage")
        var errorMessage: ErrorMessage? = null,

        @b("statusCode")
        var statusCode: String? = null
)
