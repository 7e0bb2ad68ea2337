/*
 * Converts availability payloads into room models and ranks weekday names. The day-level mapper
 * runs both its current and next daily windows through the window mapper, keeping null windows as
 * null, and stores the order it is given as orderIndex.
 */
@file:JvmName("SetAvailabilityPeriodResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.limit

import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodDataModel
import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel

/**
 * order defaults to 0, so a caller that omits it files the day in the MONDAY slot.
 */
fun SetAvailabilityPeriodPayload.mapToModel(order: Int = 0): LimitAvailabilityPeriodModel {
    return LimitAvailabilityPeriodModel(
        dayOfWeek = this.dayOfWeek ?: "",
        currentAvailabilityPeriodDailyLimit = this.availabilityPeriodDailyLimit?.mapToModel(),
        nextAvailabilityPeriodDailyLimit = this.nextAvailabilityPeriodDailyLimit?.mapToModel(),
        orderIndex = order
    )
}

fun SetAvailabilityPeriodLimitPayload.mapToModel(): LimitAvailabilityPeriodDataModel {
    return LimitAvailabilityPeriodDataModel(
        repeatsEveryWeek = this.repeatsEveryWeek ?: false,
        availabilityType = this.availabilityType ?: "",
        activeOnSpecificTimeStartTimeInMinutes = this.activeOnSpecificTimeStartTimeInMinutes,
        activeOnSpecificTimeEndTimeInMinutes = this.activeOnSpecificTimeEndTimeInMinutes,
        createdTimestamp = this.createdTimestamp,
        startTimeUTC = this.startTimeUTC
    )
}

/**
 * Maps MONDAY to SUNDAY onto 0 to 6 so that days sort in week order. Names must match exactly in
 * upper case; for example, "monday" falls through to 6.
 */
fun dayToOrder(day: String): Int {
    return when (day) {
        "MONDAY" -> 0
        "TUESDAY" -> 1
        "WEDNESDAY" -> 2
        "THURSDAY" -> 3
        "FRIDAY" -> 4
        "SATURDAY" -> 5
        "SUNDAY" -> 6
        else -> 6
    }
}
