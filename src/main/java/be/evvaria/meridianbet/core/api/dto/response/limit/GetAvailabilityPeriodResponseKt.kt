/*
 * Extension mappers from availability-period payloads to Room models. A null day becomes an empty
 * string, and null current or next limits stay null.
 */
@file:JvmName("GetAvailabilityPeriodResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.limit

import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodDataModel
import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel

/**
 * order defaults to 0. GetAvailabilityPeriodResponse passes the weekday index, for example 2 for
 * the third WEEKDAYS entry.
 */
fun GetAvailabilityPeriodPayload.mapToModel(order: Int = 0): LimitAvailabilityPeriodModel {
    return LimitAvailabilityPeriodModel(
        dayOfWeek ?: "",
        currentAvailabilityPeriodDailyLimit?.mapToModel(),
        nextAvailabilityPeriodDailyLimit?.mapToModel(),
        order
    )
}

/**
 * A null repeat flag becomes false and a null type becomes an empty string. Start and end minutes
 * and the timestamps pass through as they are.
 */
fun GetAvailabilityPeriodLimitPayload.mapToModel(): LimitAvailabilityPeriodDataModel {
    return LimitAvailabilityPeriodDataModel(
        repeatsEveryWeek ?: false,
        availabilityType ?: "",
        activeOnSpecificTimeStartTimeInMinutes,
        activeOnSpecificTimeEndTimeInMinutes,
        createdTimestamp,
        startTimeUTC
    )
}
