package app.jackpot

import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI

/** Orders the Amusnet jackpots by the order the feed gives them. */
class JackpotItemComparator : Comparator<AmusnetJackpotUI> {
    override fun compare(a: AmusnetJackpotUI, b: AmusnetJackpotUI): Int = compareValues(a.order, b.order)
}
