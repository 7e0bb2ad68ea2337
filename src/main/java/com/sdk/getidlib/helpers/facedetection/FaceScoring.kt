/*
 * Scores a detected face per frame from its landmark points. scoreFrame takes the first box of the
 * newest frame and of the frame before it and passes them to getScore. getScore blends a
 * pose-symmetry score (getSkewScore) with a steadiness score (getMotionScore), weighted 0.8 and
 * 0.2. Each part and the blend stay within 0 to 1.
 */
package com.sdk.getidlib.helpers.facedetection

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

val noScore = Scores(0F, 0F, 0F)

fun calculateDistance(point1: Point, point2: Point): Float {
    return sqrt((point1.x - point2.x).pow(2) + (point1.y - point2.y).pow(2))
}

fun getMotionScore(currentDetected: BoundingBox, prevDetected: BoundingBox?): Double {
    val motion = getMotionSpeed(currentDetected, prevDetected)

    // Clamped at zero, so any speed of 0.1 or more scores 0; a speed of 0.05 gives 1 - 0.5 = 0.5.
    // With no previous box the speed is 0, so the score is 1.
    return max(0.0, (1 - 10 * motion).toDouble())
}

fun getMotionSpeed(currentDetected: BoundingBox, prevDetected: BoundingBox?): Float {
    val currLdm = currentDetected.landmarks
    val prevLdm = prevDetected?.landmarks

    if (prevDetected == null) return 0F

    return if (currLdm != null && prevLdm != null) {
        val currentLandmarks = listOf(
            currLdm.rightEye, currLdm.leftEye, currLdm.nose,
            currLdm.mouth, currLdm.rightEar, currLdm.leftEar,
        )

        val prevLandmarks = listOf(
            prevLdm.rightEye, prevLdm.leftEye, prevLdm.nose,
            prevLdm.mouth, prevLdm.rightEar, prevLdm.leftEar
        )

        // Both lists use the same landmark order, so index i pairs the same point across the two
        // frames.
        val timeIntervalSec = (currentDetected.timestamp - prevDetected.timestamp)

        val diff = currentLandmarks.mapIndexed { i: Int, currentPoint: Point ->
            val pPoint = prevLandmarks[i]
            sqrt((currentPoint.x - pPoint.x).pow(2) + (currentPoint.y - pPoint.y).pow(2))
        }.sum()

         // Summed displacement of the six points divided by the elapsed timestamp difference.
         diff / timeIntervalSec
    } else 0F
}

fun scoreFrame(detectedFaces: List<List<BoundingBox>>): Scores {
    val currentDetected = detectedFaces.lastOrNull()?.firstOrNull()
    // Only the first box of each frame is scored; an empty last frame or empty list yields
    // noScore.
    val previousDetected = if (detectedFaces.size > 1) detectedFaces[detectedFaces.size - 2].firstOrNull() else null

    if (currentDetected == null) return noScore

    return getScore(currentDetected, previousDetected)
}

fun getScore(currentDetected: BoundingBox, prevDetected: BoundingBox?): Scores {
    val landmarks = currentDetected.landmarks ?: return noScore

    val skewScore = getSkewScore(landmarks)
    val motionScore = getMotionScore(currentDetected, prevDetected)

    // For example, skew 0.96 and motion 0.5 give 0.768 + 0.1 = 0.868.
    val finalScore: Double = 0.8 * skewScore + 0.2 * motionScore

    return Scores(
        finalScore = finalScore.toFloat(),
        skewScore = skewScore,
        motionScore = motionScore.toFloat()
    )
}

fun getSkewScore(landmarks: Landmarks): Float {
    val (le, re, n, m, lEar, rEar) = landmarks
    val es_dist = calculateDistance(le, re)
    val en_dist = abs((le.y + re.y) / 2 - n.y)
    val mn_dist = abs(m.y - n.y)
    val ew_dist = calculateDistance(lEar, rEar)

    // Each ratio is normalised by eye or ear spacing, so it does not depend on face size in the
    // image.
    val f1 = abs(abs(n.x - le.x) - abs(n.x - re.x)) / es_dist
    val f2 = abs(en_dist - mn_dist) / es_dist
    val f3 = abs(lEar.y - rEar.y) / ew_dist

    var skewIndex = (f1 + f2 + f3) / 3

    // Squaring the mean softens small asymmetries: a mean of 0.2 gives 1 - 0.04 = 0.96.
    skewIndex = 1 - skewIndex.pow(2)

    return max(0F, skewIndex)
}
