package com.sdk.getidlib.model.entity.base

import Za.b

/**
 * Custom error response object
 */
data class ErrorMessage(

        @b("name")
        var name: String? = null,

        @b("message")
        var message: String? = null
)
