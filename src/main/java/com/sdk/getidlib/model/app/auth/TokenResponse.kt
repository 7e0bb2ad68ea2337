/*
 * Gson model whose customerId is bound to the JSON key customerId and is null when no value is
 * set.
 */
package com.sdk.getidlib.model.app.auth

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("customerId")
    var customerId: String? = null

)
