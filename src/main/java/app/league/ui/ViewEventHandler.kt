/*
 * Routes values delivered to SportFragment to one of several behaviours, picked once by caseIndex
 * at construction, so one class can stand in for several different callbacks. Each case casts the
 * value to the type it expects and then pushes it into an adapter on the fragment's binding, or
 * into the sport, region or events view models. Case 7 alone returns a Boolean, and every other
 * path returns Unit.
 */
package app.league.ui

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.eventlist.EventAdapter
import app.errors2.EmptyResult
import app.outcome.MSEventUi
import app.ui.timepicker.OnTimeChanged
import app.viewmodel.FavoriteLeaguesFetch
import be.evvaria.meridianbet.core.modelui.ChangeFavoriteLeagueUI
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import sports.EventAction
import be.evvaria.meridianbet.shared.ui.view.sport.adapter.SportAdapter
import be.evvaria.meridianbet.shared.ui.view.threelevel.ThreeLevelAdapter
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The expected type of value depends on caseIndex, and a value of the wrong type fails its
 * non-generic cast with ClassCastException.
 */
class ViewEventHandler(val viewModel: SportFragment, val caseIndex: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when(caseIndex) {
            0 -> {
                // A null list reaches the adapter as an empty one.
                val events = value as List<Any>?
                val adapter = viewModel.binding!!.eventsList.adapter as? ThreeLevelAdapter ?: return Unit

                // firstLoad is read before the submit and cleared after it, so only the first
                // submit gets true; if the list does not hold a ThreeLevelAdapter, the early
                // return leaves the flag set.
                val firstLoad = viewModel.getSportViewModel().firstLoad
                adapter.submitEvents(events ?: emptyList(), firstLoad)
                viewModel.getSportViewModel().firstLoad = false
            }
            1 -> {
                viewModel.setJalveDorEvent(value as MSEventUi)
            }
            2 -> {
                // A null change does nothing at all, not even the favourite leagues fetch.
                val changeFavoriteLeagueUI = value as ChangeFavoriteLeagueUI?
                if (changeFavoriteLeagueUI != null) {
                    // sportType 0 refreshes the screen and also reloads favourite leagues on the
                    // main thread in the view lifecycle scope, 1 only refreshes, and 2 reloads
                    // regions without a refresh.
                    if (viewModel.getSportViewModel().sportType == 0) {
                        viewModel.refreshData(true)
                        viewModel.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            FavoriteLeagueReload(viewModel).invokeSuspend()
                        }
                    }

                    if (viewModel.getSportViewModel().sportType == 1) {
                        viewModel.refreshData(true)
                    }

                    if (viewModel.getSportViewModel().sportType == 2) {
                        val selectedSport = viewModel.getSportViewModel().selectedSport
                        val firstLoad = viewModel.getSportViewModel().firstLoad
                        val visibleEventsCount =  viewModel.getRegionViewModel().visibleEventsCount
                        viewModel.getRegionViewModel().loadRegions(selectedSport, firstLoad, visibleEventsCount)
                    }

                    // This fetch runs for every non-null change, whatever the sportType, and it is
                    // tied to the outright view model's scope.
                    val favoriteLeagueViewModel = viewModel.outrightViewModel.value
                    favoriteLeagueViewModel.viewModelScope.launch(Dispatchers.IO) {
                        FavoriteLeaguesFetch(favoriteLeagueViewModel).invokeSuspend()
                    }
                }
            }
            3,4,5,6 -> {
                // These four indices share one handler, and each expects an EventAction.
                viewModel.handleAction(value as EventAction)
            }
            7 -> {
                val position = value as Int
                // This returns true only when the item at position is a header, and false when the
                // adapter reference is null or yields null.
                val adapter = viewModel.listAdapterRef?.get() ?: return false

                return (adapter.getItem(position) is EventHeaderUI)
            }
            8 -> {
                val tabIndex = value as Int
                viewModel.selectTab(tabIndex, true)
            }
            9 -> {
                val savedTime = value as OnTimeChanged
                // The events view model gets the current sport before the new time and hour
                // filters are stored, and refreshData(true) then reloads with them.
                viewModel.getEventsViewModel().setSelectedSport(viewModel.getSportViewModel().selectedSport)
                viewModel.getSportViewModel().apply {
                    timeFilter = savedTime.isTime
                    hourFilter = savedTime.hour
                }
                viewModel.refreshData(true)
            }
            10 -> {
                Log.e("ITEMS_COUINT", "FETCH")
                viewModel.getSportViewModel().fetch(false)
            }
            11 -> {
                val result = value as MSEventUi
                if (result is EmptyResult) {
                    // On an empty result the view's hour is reset to "ALL", the view's time and
                    // hour are copied back into the sport view model, and the current sport is
                    // selected again to reload.
                    val filter = viewModel.binding!!.timeFilter
                    filter.hour = "ALL"
                    val time = filter.time
                    val hour = filter.hour
                    viewModel.getSportViewModel().apply {
                        timeFilter = time
                        hourFilter = hour
                    }

                    viewModel.selectSport(viewModel.getSportViewModel().selectedSport)
                }
            }
            12 -> {
                val events = value as List<Any>?

                if (viewModel.binding!!.eventsList.adapter !is EventAdapter) return Unit

                viewModel.listAdapterRef?.get()?.submitList(events)
            }
            13 -> {
                val sports = value as List<Any>?

                (viewModel.binding!!.sportsList.adapter as SportAdapter).submitSports(sports ?: emptyList())
            }
            14 -> {
                val events = value as List<Any>?

                if (viewModel.binding!!.eventsList.adapter !is ThreeLevelAdapter) return Unit

                val treeEventsAdapter = viewModel.threeLevelAdapterRef?.get()

                // This works like case 0 but uses threeLevelAdapterRef and its own firstRefLoad
                // flag, so each of the two first-submit flags is cleared independently.
                treeEventsAdapter?.submitEvents(events ?: emptyList(), viewModel.getSportViewModel().firstRefLoad)
                viewModel.getSportViewModel().firstRefLoad = false
            }
            else -> {
                // Any other index reloads regions just as sportType 2 does in case 2.
                val selectedSport = viewModel.getSportViewModel().selectedSport
                val firstLoad = viewModel.getSportViewModel().firstLoad
                val visibleEventsCount =  viewModel.getRegionViewModel().visibleEventsCount
                viewModel.getRegionViewModel().loadRegions(selectedSport, firstLoad, visibleEventsCount)
            }
        }

        return Unit
    }

}
