package com.sdk.getidlib.model.app.auth

import app.json.JsonName

/**
 * customerId is read from the JSON field of the same name and defaults to null.
 */
data class TokenResponse(
    @JsonName("customerId")
    var customerId: String? = null

)
