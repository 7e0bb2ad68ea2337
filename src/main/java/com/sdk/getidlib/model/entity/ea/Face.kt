package com.sdk.getidlib.model.entity.ea

import json.JsonName

/** A face artifact of the application, e.g. kind "selfie" or "liveness-video". */
data class Face(
    @JsonName("kind") var kind: String,
    @JsonName("fileId") var fileId: String?,
    @JsonName("signature") var signature: String? = null
)
