/*
 * Turns the availability-period payload into one model per entry of ActivePassKeys.WEEKDAYS, in
 * that order, and fills days the server did not return with empty placeholder days.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel
import app.config3.ActivePassKeys
import mapper.Mapper

class GetAvailabilityPeriodResponse : Mapper<GetAvailabilityPeriodResponse, List<LimitAvailabilityPeriodModel>> {
    var payload = listOf<GetAvailabilityPeriodPayload>()

    override fun map(value: GetAvailabilityPeriodResponse): List<LimitAvailabilityPeriodModel> {
        val list = arrayListOf<LimitAvailabilityPeriodModel>()
        // Reads this instance's payload, not the value argument. The WEEKDAYS index becomes each
        // model's order. If several payload entries share a day, find keeps only the first.
        ActivePassKeys.WEEKDAYS.forEachIndexed { index, day ->
            val periodLimit = payload.find { it.dayOfWeek == day }
            if (periodLimit != null)
                list.add(periodLimit.mapToModel(index))
            else list.add(LimitAvailabilityPeriodModel.getEmptyDay(day, index))
        }
        return list
    }
}
