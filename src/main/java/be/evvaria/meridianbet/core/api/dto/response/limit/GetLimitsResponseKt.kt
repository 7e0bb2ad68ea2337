/*
 * Converts one limit payload into a LimitModel. A null timePeriod or limitType becomes an empty
 * string, the currency goes through its own mapToModel, and the value and time fields pass through
 * unchanged.
 */
@file:JvmName("GetLimitsResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.limit

import be.evvaria.meridianbet.core.room.model.LimitModel

fun GetLimitPayloadResponse.mapToModel(): LimitModel {
    return LimitModel(
        timePeriod = this.timePeriod ?: "",
        currency = this.currency.mapToModel(),
        limitType = this.limitType ?: "",
        value = this.value,
        limitStartTime = this.limitStartTime,
        nextValue = this.nextValue,
        nextLimitStartTime = this.nextLimitStartTime,
        currentTimeFrameStartTime = this.currentTimeFrameStartTime,
        currentTimeFrameEndTime = this.currentTimeFrameEndTime
    )

}
