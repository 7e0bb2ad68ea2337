package be.evvaria.meridianbet.core.api.dto.response.limit

import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel
import mapper.Mapper

class GetLimitConfigurationResponse : Mapper<GetLimitConfigurationResponse, LimitConfigurationModel> {
    val payload = GetLimitConfigurationPayloadResponse()

    override fun map(value: GetLimitConfigurationResponse): LimitConfigurationModel {
        // Every nullable flag falls back to false and every nullable list falls back to an empty
        // list, so no field passed here is null.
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
