/*
 * Pairs a day-of-week name with the availability window requested for that day.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

class SetAvailabilityPeriodRequest(
    val dayOfWeek: String,
    val availabilityPeriodDailyLimit: SetAvailabilityDailyLimitPeriodRequest
)
