/*
 * Holds a current limit value, a pending next value, and the bounds of the current time frame, all
 * nullable.
 */
package be.evvaria.meridianbet.core.room.model

data class CurrentLimitModel(
    var value : Double? = null,
    var limitStartTime : Long? = null,
    var nextValue : Double? = null,
    var nextLimitStartTime : Long? = null,
    var currentTimeFrameStartTime : Long? = null,
    var currentTimeFrameEndTime : Long? = null
)
