package app.provider.bridge

import app.errors2.PaymentError
import app.observers.ObserverUtils
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.SportUI
import callbacks.EventCallback
import sports.ClickedEventId
import sports.EventAction

/**
 * The live betting screen's (LiveSportFragment) callbacks; kind picks the role:
 * 0 a sport tapped in the sports row, 1 the sticky header's click, 2 whether a row of the match
 * list is a header, 3 the time/league tab, 4 the live events by league section, 5 the live sports,
 * 6 the live refresh of the held sport done, 7 a failed favourite-league toggle, 8 a match list action.
 */
class SportFilterCallback(private val fragment: LiveSportFragment, private val kind: Int) : EventCallback {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> fragment.selectSport((p1 as SportUI).id)
            1 -> fragment.handleEvent(p1 as EventAction)
            // A tapped match opens its details; the list's other actions go to the screen.
            8 -> if (p1 is ClickedEventId) fragment.mainNavigator().showMatchDetails(p1.id) else fragment.handleEvent(p1 as EventAction)
            2 -> return fragment.favoritesAdapterRef?.get()?.currentList?.getOrNull(p1 as Int) is EventHeaderUI
            // The first filter of the tab's group: 1 (time) or 101 (league), as the view model
            // lists them.
            3 -> fragment.refreshProgress(if (p1 as Int == 0) 1 else 101)
            4 -> {
                fragment.pendingLoad = false
                showEvents(p1 as List<EventUI>?)
            }
            5 -> fragment.matchAdapterRef?.get()?.apply {
                selectedSportId = fragment.sportViewModel.lastUpdateTime
                updateSports(p1 as List<SportUI>)
            }
            // The live refresh of the held sport is done (it stores the events, which then come
            // in through kind 4).
            6 -> showEvents(null)
            7 -> ObserverUtils.showError(fragment, p1 as PaymentError)
        }
        return Unit
    }

    /** events null keeps the list as it is. */
    private fun showEvents(events: List<EventUI>?) {
        val adapter = fragment.favoritesAdapterRef?.get()
        if (events != null) adapter?.submitList(events)
        val binding = fragment.binding ?: return
        ViewUtils.setVisible(binding.layoutProgress, false)
        // Only the favourites (-2000) show the empty message; a sport hides it.
        val empty = (events ?: adapter?.currentList).isNullOrEmpty()
        ViewUtils.setVisible(binding.favoritesContainer, fragment.sportViewModel.lastUpdateTime == -2000L && empty)
    }
}
