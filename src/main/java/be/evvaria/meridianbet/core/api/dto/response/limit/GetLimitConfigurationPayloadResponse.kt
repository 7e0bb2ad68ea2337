package be.evvaria.meridianbet.core.api.dto.response.limit

import be.evvaria.meridianbet.core.api.dto.response.CurrencyResponse

/** The responsible-gaming limits the player may set, as the limit configuration endpoint sends them. */
class GetLimitConfigurationPayloadResponse {
    val balanceLimits: List<BalanceLimitsPayload>? = null
    val timeoutLimit: Boolean? = null
    val selfExclusionLimit: Boolean? = null
    val sessionTimerLimit: Boolean? = null
    val availabilityPeriodLimit: Boolean? = null
    val pauseLimit: Boolean? = null
    val timeoutDurationConfiguration: List<DurationConfigurationPayload>? = null
    val selfExclusionDurationConfiguration: List<DurationConfigurationPayload>? = null
    val pauseDurationConfiguration: List<PauseDurationConfigurationPayload>? = null
}

/** One balance limit (deposit, loss, stake, ...) for one time period. */
class BalanceLimitsPayload {
    val limitMandatory: String? = null
    val timePeriod: String? = null
    val currency: CurrencyResponse? = null
    val defaultValue: Double? = null
    val maxValue: Double? = null
    val limitType: String? = null
}

/** A duration the player may choose for a timeout or self exclusion. */
class DurationConfigurationPayload {
    val exclusionDuration: String? = null
    val timeToChange: Long? = null
}
