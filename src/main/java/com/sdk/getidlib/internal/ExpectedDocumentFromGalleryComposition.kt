package com.sdk.getidlib.internal

/** The pages a gallery upload must hold. */
enum class ExpectedDocumentFromGalleryComposition {
    SINGLE, FRONT_AND_BACK
}
