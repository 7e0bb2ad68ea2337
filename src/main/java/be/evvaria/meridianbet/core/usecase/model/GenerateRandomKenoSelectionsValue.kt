/*
 * Limit on how many balls are selected and the number range for keno selections.
 */
package be.evvaria.meridianbet.core.usecase.model

import kotlin.ranges.IntRange

data class GenerateRandomKenoSelectionsValue(
    val maxSelectedBalls:Int,
    val range:IntRange,
)
