package app.provider.bridge

import app.ui.binding.LiveSportBinding
import be.evvaria.meridianbet.core.modelui.LiveSportFilterUI

/**
 * Kind 0: the live filter chosen in SportFilterDialog (its id) for the live screen: the tab shows
 * its group and the screen reloads with it. Kind 1 (EventDetailsFragment's early payout info) is
 * handed to a widget that never calls it: it does nothing.
 */
class SportFilterTabCallback(private val target: Any, private val binding: Any?, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        if (kind != 0) return
        val filterId = p1 as Int
        (binding as LiveSportBinding).tabFilter.setSelected(if (filterId < 100) 0 else 1)
        (target as LiveSportFragment).refreshProgress(filterId)
    }

    /** The live filters the view model offers for the held sport. */
    fun filters(): List<LiveSportFilterUI> = (target as LiveSportFragment).liveViewModel.sportFilterItems
}
