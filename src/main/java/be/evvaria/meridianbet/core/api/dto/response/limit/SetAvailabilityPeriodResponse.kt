/*
 * Turns the availability payloads of a response into LimitAvailabilityPeriodModel entries and
 * gives each one an order index taken from its day name.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel
import mapper.Mapper

class SetAvailabilityPeriodResponse :
    Mapper<SetAvailabilityPeriodResponse, List<LimitAvailabilityPeriodModel>> {
    var payload: List<SetAvailabilityPeriodPayload> = emptyList()

    override fun map(value: SetAvailabilityPeriodResponse): List<LimitAvailabilityPeriodModel> {
        return value.payload.map {
            // A null day is passed as an empty string, which dayToOrder sends to index 6.
            it.mapToModel(order = dayToOrder(it.dayOfWeek ?: ""))
        }
    }
}
