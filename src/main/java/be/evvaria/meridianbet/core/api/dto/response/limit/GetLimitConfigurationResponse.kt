/*
 * Maps the limit-configuration payload to a LimitConfigurationModel and provides the per-item
 * converters it uses for balance limits, currencies and duration settings. Nullable payload flags
 * and lists collapse to false or an empty list, so the model never holds null for them. Currency
 * mapping also runs in reverse, from CurrencyModel back to CurrencyResponse.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

import be.evvaria.meridianbet.core.api.dto.response.CurrencyResponse
import be.evvaria.meridianbet.core.room.model.BalanceLimitsModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.DurationConfigurationModel
import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel
import be.evvaria.meridianbet.core.room.model.PauseDurationConfigurationModel
import mapper.Mapper
import v3.Action

class GetLimitConfigurationResponse : Mapper<GetLimitConfigurationResponse, LimitConfigurationModel> {
    val payload = GetLimitConfigurationPayloadResponse()

    /**
     * Reads this instance's payload, not the value argument.
     */
    override fun map(value: GetLimitConfigurationResponse): LimitConfigurationModel {
        return LimitConfigurationModel(
            balanceLimits = payload.balanceLimits?.map { it.mapToModel() } ?: listOf(),
            timeoutLimit = payload.timeoutLimit ?: false,
            selfExclusionLimit = payload.selfExclusionLimit ?: false,
            sessionTimerLimit = payload.sessionTimerLimit ?: false,
            availabilityPeriodLimit = payload.availabilityPeriodLimit ?: false,
            pauseLimit = payload.pauseLimit ?: false,
            timeoutDurationConfiguration = payload.timeoutDurationConfiguration?.map { it.mapToModel() } ?: listOf(),
            selfExclusionDurationConfiguration = payload.selfExclusionDurationConfiguration?.map { it.mapToModel() } ?: listOf(),
            pauseDurationConfiguration = payload.pauseDurationConfiguration?.map { it.mapToModel() } ?: listOf()
        )
    }
}

/**
 * The last argument is a sort key. It adds the limitType weight from Action.limitTypeOrder (1000
 * if absent) to the timePeriod weight from Action.timePeriodOrder (10 if absent), so an entry with
 * both unknown gets 1010.
 */
fun BalanceLimitsPayload.mapToModel(): BalanceLimitsModel {
    return BalanceLimitsModel(
        this.limitMandatory ?: "",
        this.timePeriod ?: "",
        this.currency.mapToModel(),
        this.defaultValue ?: 0.0,
        this.maxValue ?: 0.0,
        this.limitType ?: "",
        // Sort order: limit type weight plus time period weight
        (Action.limitTypeOrder[this.limitType ?: ""] ?: 1000) + (Action.timePeriodOrder[timePeriod ?: ""]
            ?: 10)
    )
}

/**
 * The receiver may be null. A null currency yields numeric code 0, an empty alphabetic code and a
 * null rate.
 */
fun CurrencyResponse?.mapToModel(): CurrencyModel {
    return CurrencyModel(
        this?.numericCode ?: 0,
        this?.alphabeticCode ?: "",
        this?.rate
    )
}

/**
 * Reverse mapping. Here a null rate becomes 0.0, so a null rate mapped there and back comes out as
 * 0.0.
 */
fun CurrencyModel?.mapToResponse(): CurrencyResponse {
    return CurrencyResponse().also {
        it.rate = this?.rate ?: 0.0
        it.numericCode = this?.numericCode ?: 0
        it.alphabeticCode = this?.alphabeticCode ?: ""
    }
}

/**
 * Both fields are copied without defaults, in the same way as the DurationConfigurationPayload
 * mapper.
 */
fun PauseDurationConfigurationPayload.mapToModel(): PauseDurationConfigurationModel {
    return PauseDurationConfigurationModel(
        exclusionDuration = this.exclusionDuration,
        timeToChange = this.timeToChange
    )
}

fun DurationConfigurationPayload.mapToModel(): DurationConfigurationModel {
    return DurationConfigurationModel(
        exclusionDuration = this.exclusionDuration,
        timeToChange = this.timeToChange
    )
}
