package com.sdk.getidlib.model.entity.files

import Za.b

/**
 * Both fields are optional, and equality compares kind and fileId together.
 */
data class UploadedImage(
    @b("kind")
    var kind: String? = null,
    @b("fileId")
    var fileId: String? = null
)
