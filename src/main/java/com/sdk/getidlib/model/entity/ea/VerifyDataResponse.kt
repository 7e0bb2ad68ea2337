/*
 * Maps the JSON key applicationId onto a property, alongside the fields inherited from
 * BaseResponse.
 */
package com.sdk.getidlib.model.entity.ea

import com.google.gson.annotations.SerializedName
import com.sdk.getidlib.model.entity.base.BaseResponse

class VerifyDataResponse(
    @SerializedName("applicationId") var applicationId: String
) : BaseResponse()
