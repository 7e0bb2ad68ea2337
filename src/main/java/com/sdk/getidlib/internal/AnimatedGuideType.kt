package com.sdk.getidlib.internal

/** What an animated guide shows how to photograph. */
enum class AnimatedGuideType {
    DOCUMENT, SELFIE
}
