package veltefen

import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodUI

/** What a tap on an availability period row (LimitPeriodAdapter) hands on: the tapped period. */
fun interface AvailabilityPeriodCallback {
    fun onPeriod(period: LimitAvailabilityPeriodUI)
}
