/*
 * A face detection result held as a score and plain float lists.
 */
package com.sdk.getidlib.helpers.facedetection

data class FaceData(
    val score: Float,
    val topLeft: List<Float>,
    val bottomRight: List<Float>,
    val landmarks: List<Float>,
    val bbox: List<Float>
)
