package app.betting.notify

import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel

/** The availability periods of the player's limits, by day, as last loaded. */
object AvailabilityPeriodList {
    var items: List<LimitAvailabilityPeriodModel> = emptyList()
}
