package com.sdk.getidlib.ui.features.photo_document

/** The slot a picked gallery image fills. */
enum class ImageType {
    FRONT, BACK, SINGLE
}
