/*
 * Immutable limit for a time period, currency and type, with its current value, a scheduled next
 * value and the bounds of the current time frame.
 */
package be.evvaria.meridianbet.core.room.model

data class LimitModel(
    val timePeriod: String = "",
    val currency: CurrencyModel = CurrencyModel(),
    val limitType: String = "",
    val value: Double? = null,
    val limitStartTime: Long? = null,
    val nextValue: Double? = null,
    val nextLimitStartTime: Long? = null,
    val currentTimeFrameStartTime: Long? = null,
    val currentTimeFrameEndTime: Long? = null
) {
    /**
     * Copies the six nullable value and time fields into a CurrentLimitModel, leaving out period,
     * currency and type.
     */
    fun getCurrentValue(): CurrentLimitModel {
        // The arguments are positional, so their order must match the CurrentLimitModel
        // constructor.
        return CurrentLimitModel(
                value,
                limitStartTime,
                nextValue,
                nextLimitStartTime,
                currentTimeFrameStartTime,
                currentTimeFrameEndTime
            )
    }
}
