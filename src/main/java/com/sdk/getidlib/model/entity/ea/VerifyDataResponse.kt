package com.sdk.getidlib.model.entity.ea

import app.json.JsonName
import com.sdk.getidlib.model.entity.base.BaseResponse

/**
 * applicationId has no default, so it must be given when constructed.
 */
class VerifyDataResponse(
    @JsonName("applicationId") var applicationId: String
) : BaseResponse()
