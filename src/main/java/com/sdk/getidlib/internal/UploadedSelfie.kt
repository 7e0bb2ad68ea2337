package com.sdk.getidlib.internal

/** A selfie the server accepted, with its verdict. */
data class UploadedSelfie(
    val fileId: String,
    val conclusion: Conclusion
) {
    enum class Conclusion(val rawValue: String) {
        OK("ok"),
        FACE_NOT_FOUND("face-not-found");

        companion object {
            /** The conclusion with this server name, or null for an unknown one. */
            fun getConclusion(rawValue: String): Conclusion? = values().firstOrNull { it.rawValue == rawValue }
        }
    }
}
