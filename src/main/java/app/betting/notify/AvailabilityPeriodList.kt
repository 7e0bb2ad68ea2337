package app.betting.notify

import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodUI

/** The availability periods of the player's limits, by day, as last loaded. */
object AvailabilityPeriodList {
    var items: List<LimitAvailabilityPeriodUI> = emptyList()
}
