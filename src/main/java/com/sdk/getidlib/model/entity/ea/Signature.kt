/*
 * Holds a signature's uploaded image and its pattern, which Gson writes under the JSON keys image
 * and pattern.
 */
package com.sdk.getidlib.model.entity.ea

import com.google.gson.annotations.SerializedName
import com.sdk.getidlib.model.entity.files.UploadedImage
import com.sdk.getidlib.model.entity.signature.SignaturePattern

data class Signature(
    @SerializedName("image") var image: UploadedImage? = null,
    @SerializedName("pattern") var pattern: SignaturePattern? = null
)
