@file:JvmName("FaceDetectorKt")

package com.sdk.getidlib.helpers.facedetection

val SSD_OPTIONS_SHORT = mapOf<String, Any>(
    "numLayers" to 4,
    "inputHeight" to 128,
    "inputWidth" to 128,
    "offsetX" to 0.5,
    "offsetY" to 0.5,
    "strides" to listOf(8, 16, 16, 16)
)

private const val MODEL_PATH = "face_detection_short_range.tflite"

/**
 * Must match inputHeight and inputWidth in SSD_OPTIONS_SHORT, so change them together.
 */
private const val IMAGE_SIZE = 128

const val AUTO_CAPTURE_SCORE_THRESHOLD = 0.98
