package be.evvaria.meridianbet.core.api.dto.response.limit

import be.evvaria.meridianbet.core.api.dto.response.CurrencyResponse

/** One balance limit of the player as set now, and the next value once it takes effect. */
class GetLimitPayloadResponse {
    val timePeriod: String? = null
    val currency: CurrencyResponse? = null
    val limitType: String? = null
    val value: Double? = null
    val limitStartTime: Long? = null
    val nextValue: Double? = null
    val nextLimitStartTime: Long? = null
    val currentTimeFrameStartTime: Long? = null
    val currentTimeFrameEndTime: Long? = null
}

/** The player's availability period of one weekday, now and from the next change. */
class GetAvailabilityPeriodPayload {
    val dayOfWeek: String? = null
    val currentAvailabilityPeriodDailyLimit: GetAvailabilityPeriodLimitPayload? = null
    val nextAvailabilityPeriodDailyLimit: GetAvailabilityPeriodLimitPayload? = null
}

/** When in a day the player may play. */
class GetAvailabilityPeriodLimitPayload {
    val repeatsEveryWeek: Boolean? = null
    val availabilityType: String? = null
    val activeOnSpecificTimeStartTimeInMinutes: Long? = null
    val activeOnSpecificTimeEndTimeInMinutes: Long? = null
    val createdTimestamp: Long? = null
    val startTimeUTC: Long? = null
}

/** The availability period of one weekday as saved. */
class SetAvailabilityPeriodPayload {
    val dayOfWeek: String? = null
    val availabilityPeriodDailyLimit: SetAvailabilityPeriodLimitPayload? = null
    val nextAvailabilityPeriodDailyLimit: SetAvailabilityPeriodLimitPayload? = null
}

/** When in a day the player may play, as saved. */
class SetAvailabilityPeriodLimitPayload {
    val repeatsEveryWeek: Boolean? = null
    val availabilityType: String? = null
    val activeOnSpecificTimeStartTimeInMinutes: Long? = null
    val activeOnSpecificTimeEndTimeInMinutes: Long? = null
    val createdTimestamp: Long? = null
    val startTimeUTC: Long? = null
}

/** The player's pause: how long and until when. */
class GetPersonalPauseLimitPayload {
    val excludedUntil: Long = 0L
    val exclusionDuration: String = ""
}

/** A timeout or self exclusion as set: until when it lasts. */
class SetLimitExclusionPayload {
    val excludedUntil: Long? = null
}

/** The session length the player chose, or none. */
class SetSessionDurationPayload {
    val sessionDuration: String? = null
}
