package com.sdk.getidlib.model.entity.ea

import app.json.JsonName
import com.sdk.getidlib.model.entity.files.UploadedImage
import com.sdk.getidlib.model.entity.signature.SignaturePattern

/**
 * Image and pattern are both optional; either may stay null.
 */
data class Signature(
    @JsonName("image") var image: UploadedImage? = null,
    @JsonName("pattern") var pattern: SignaturePattern? = null
)
