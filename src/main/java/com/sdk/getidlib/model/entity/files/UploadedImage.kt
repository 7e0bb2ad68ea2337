/*
 * Pairs a kind with a fileId; Gson maps both and either may be null.
 */
package com.sdk.getidlib.model.entity.files

import com.google.gson.annotations.SerializedName

data class UploadedImage(
    @SerializedName("kind")
    var kind: String? = null,
    @SerializedName("fileId")
    var fileId: String? = null
)
