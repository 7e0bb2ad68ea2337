package com.sdk.getidlib.model.entity.files

import Za.b
import com.sdk.getidlib.model.entity.base.BaseResponse

/**
 * fileId defaults to null, so callers must check it before use.
 */
class UploadResponse(
    @b("fileId")
    var fileId: String? = null
) : BaseResponse()
