package com.sdk.getidlib.model.entity.documents

import Za.b

/** Whether each side was picked from the gallery rather than taken with the camera. */
data class FromGallery(
    @b("front") val front: Boolean,
    @b("back") val back: Boolean
)
