/*
 * Holds a nullable fileId that Gson reads from JSON, extending BaseResponse.
 */
package com.sdk.getidlib.model.entity.files

import com.google.gson.annotations.SerializedName
import com.sdk.getidlib.model.entity.base.BaseResponse

class UploadResponse(
    @SerializedName("fileId")
    var fileId: String? = null
) : BaseResponse()
