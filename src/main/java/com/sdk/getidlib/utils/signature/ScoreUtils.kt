/*
 * Scores a drawn signature by merging every stroke's points in time order and totalling geometry
 * and timing between consecutive points, with distances divided by the system display density.
 * Each configured criterion passes when its metric reaches the threshold, and the signature is
 * valid once requiredMatches criteria pass.
 */
package com.sdk.getidlib.utils.signature

import android.content.res.Resources
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt

object ScoreUtils {

    /**
     * Rounds away from zero to four decimals via the string form, e.g. 1.23451 becomes 1.2346 and
     * -1.23451 becomes -1.2346.
     */
    private fun formatNumber(number: Double): Double {
        return BigDecimal(number.toString()).setScale(4, RoundingMode.UP).toDouble()
    }

    private fun getSignatureMetrics(signatureData: List<List<SignaturePoint>> = arrayListOf()): Map<String, Double> {
        val points: List<SignaturePoint> = signatureData
            .flatten()
            .sortedBy { it.time }

        val dpi = Resources.getSystem().displayMetrics.density
        var totalCurvature = 0.0
        var totalSpeed = 0.0
        var totalTime = 0.0
        var directionChanges = 0.0
        // With fewer than two points the range is empty, so every metric except numberOfPenDown
        // stays 0.
        for (i in 0 until points.size - 1) {
            val current = points[i]
            val next = points[i + 1]

            val xDiffNext = (next.x - current.x) / dpi
            val yDiffNext = (next.y - current.y) / dpi
            val angleNext = atan2(yDiffNext, xDiffNext)

            val distance = sqrt((xDiffNext * xDiffNext + yDiffNext * yDiffNext).toDouble()).toFloat()
            val duration = (next.time - current.time).toDouble()

            if (i > 0) {
                val previous = points[i - 1]
                val xDiffPrevious = (current.x - previous.x) / dpi
                val yDiffPrevious = (current.y - previous.y) / dpi
                val anglePrevious = atan2(yDiffPrevious, xDiffPrevious)

                if (distance != 0F) {
                    // Turn angle per unit of the next segment's length; zero-length segments add
                    // no curvature but can still count as a direction change.
                    totalCurvature += abs(angleNext - anglePrevious) / distance
                }
                // An angle change above 0.5 rad counts as a direction change
                if (abs(angleNext - anglePrevious) > 0.5) directionChanges++
            }
            totalTime += duration
            totalSpeed += distance
        }

        // totalDistance reports the summed distance, while totalSpeed divides it by totalTime and
        // falls back to 0 when no time elapsed.
        return mapOf(
            "totalCurvature" to formatNumber(totalCurvature),
            "directionChanges" to formatNumber(directionChanges),
            "totalDistance" to formatNumber(totalSpeed),
            "numberOfPenDown" to formatNumber(signatureData.size.toDouble()),
            "totalTime" to formatNumber(totalTime),
            "totalSpeed" to formatNumber(if (totalTime > 0) totalSpeed / totalTime else 0.0)
        )
    }

    fun isSignatureChecksValid(signatureData: List<List<SignaturePoint>>, config: SignatureValidationConfig): Boolean {
        val metrics = getSignatureMetrics(signatureData)
        // A criterion whose type matches no metric key counts as failed.
        val actualMarks = config.criteria.map { category ->
            metrics[category.type]?.let { item ->
                item >= category.value
            } ?: false
        }

        val sum = actualMarks.fold(0) { acc, b ->
            if (b) acc + 1 else acc
        }

        return sum >= config.requiredMatches
    }

}
