package com.sdk.getidlib.internal

/** The document page a photo screen asks for. */
enum class ExpectedPageType {
    FRONT, BACK, SINGLE
}
