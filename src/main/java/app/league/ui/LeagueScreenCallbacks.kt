/*
 * Handles the sports events screen's observer and listener callbacks with one function object,
 * where the index given at construction decides how the argument is read. Each case casts the
 * incoming value to the type it expects. It then uses the fragment's binding, view models and
 * adapters to start loads, forward actions and errors, or push new data into the RecyclerView
 * adapter. Case 5 alone returns something other than Unit: a Boolean telling whether a position
 * holds a header. A wrong argument type makes the cast throw, so each instance must be wired to a
 * source of the matching type.
 */
package app.league.ui

import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.FavoriteLeagueRefreshJob
import app.viewmodel.TicketViewModel2
import app.eventlist.EventAdapter
import app.errors2.PaymentError
import app.event.list.AddRemoveSelection
import app.event.list.EventItem
import app.event.list.MatchDetailsAdapter
import be.evvaria.meridianbet.core.modelui.ChangeFavoriteLeagueUI
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.modelui.LeagueDisplayModel
import events.ui.EventsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sports.EventAction

// One callback class for the fragment's observers and listeners; caseIndex picks the behaviour.
class LeagueScreenCallbacks(
    private val viewModel: SportEventsFragment,
    private val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val eventsViewModel = viewModel.getEventsViewModel()
                // Reloads leagues for the fragment's current sport, region and league ids.
                eventsViewModel.loadLeagues(
                    viewModel.sportId,
                    viewModel.regionId,
                    viewModel.leagueId,
                    false
                )
                return Unit
            }

            1 -> {
                val eventItem = it as EventItem
                // Only AddRemoveSelection items select a ticket; any other event item is ignored.
                if (eventItem is AddRemoveSelection) {
                    TicketViewModel2.selectTicket(
                        viewModel.ticketViewModelLazy.value as TicketViewModel2,
                        eventItem.selectionId
                    )
                }
                return Unit
            }

            2 -> {
                // Cases 2, 3 and 4 behave the same: each hands the action to the fragment.
                viewModel.handleAction(it as EventAction)
                return Unit
            }

            3 -> {
                viewModel.handleAction(it as EventAction)
                return Unit
            }

            4 -> {
                viewModel.handleAction(it as EventAction)
                return Unit
            }

            5 -> {
                val index = it as Int
                val binding = viewModel.binding
                // Throws if the view binding is gone or the adapter is not an EventAdapter.
                val adapter = (binding!!.recyclerView as RecyclerView).adapter as EventAdapter
                return adapter.getItem(index) is EventHeaderUI
            }

            6 -> {
                val eventsViewModel2 = viewModel.getEventsViewModel()
                // The ready flag is a one-shot gate: clearing it before loading means repeated
                // triggers cause one load until something sets ready back to true.
                if (eventsViewModel2.ready) {
                    eventsViewModel2.ready = false
                    viewModel.loadEvents()
                }
                return Unit
            }

            7 -> {
                // The error value itself is not used; any PaymentError only triggers a reload.
                it as PaymentError
                viewModel.loadEvents()
                return Unit
            }

            8 -> {
                val targetRegion = it as LeagueDisplayModel?
                val binding = viewModel.binding
                // A null model sets the text to null, which clears the label.
                val label = targetRegion?.displayName
                (binding!!.source as TextView).text = label
                return Unit
            }

            9 -> {
                val items = it as List<*>?
                val binding = viewModel.binding
                val adapter = (binding!!.recyclerView as RecyclerView).adapter
                if (adapter is EventAdapter) {
                    val decoration = viewModel.headerItemDecoration
                    // Headers are collected for the decoration before the adapter gets the full
                    // list. For example, [header A, event 1, event 2, header B] gives the
                    // decoration [A, B]. A null list is filtered as empty, but it still reaches
                    // submitEvents as null.
                    val filtered = ArrayList<Any>()
                    for (item in items ?: emptyList<Any?>()) {
                        if (item is EventHeaderUI) {
                            filtered.add(item)
                        }
                    }
                    decoration.updateData(filtered)
                    val adapter2 = (viewModel.binding!!.recyclerView as RecyclerView).adapter as EventAdapter
                    adapter2.submitEvents(items)
                }
                return Unit
            }

            10 -> {
                val events = it as List<*>?
                val binding = viewModel.binding
                val adapter = (binding!!.recyclerView as RecyclerView).adapter
                if (adapter is EventsAdapter) {
                    val eventAdapter = (viewModel.binding!!.recyclerView as RecyclerView).adapter as EventsAdapter
                    // The loadStarted flag is passed with this submission and then reset. It
                    // therefore only affects the first list after a tab switch, where the else
                    // case sets it to true.
                    EventsAdapter.submitEvents(
                        eventAdapter,
                        events ?: emptyList<Any>(),
                        viewModel.getFilterViewModel().loadStarted
                    )
                    viewModel.getFilterViewModel().loadStarted = false
                }
                return Unit
            }

            11 -> {
                val list = it as List<*>?
                viewModel.binding!!
                val binding = viewModel.binding
                val adapter = (binding!!.recyclerView as RecyclerView).adapter
                if (adapter is MatchDetailsAdapter) {
                    val maybeAdapter = (viewModel.binding!!.recyclerView as RecyclerView).adapter as? MatchDetailsAdapter
                    // A null list is submitted as empty, so the adapter is cleared.
                    maybeAdapter?.submitMatches(list ?: emptyList<Any>())
                }
                return Unit
            }

            12 -> {
                val isAdded = it as PaymentError
                viewModel.handleError(isAdded)
                return Unit
            }

            13 -> {
                val favoritesCallback = it as ChangeFavoriteLeagueUI?
                if (favoritesCallback != null) {
                    // Events reload only when tab index 1 is selected, but the favourite-league
                    // refresh job below is launched on the IO dispatcher whatever the tab. A null
                    // argument does neither.
                    if (viewModel.getFilterViewModel().selectedTabIndex == 1) {
                        viewModel.loadEvents()
                    }
                    val eventsViewModel3 = viewModel.getEventsViewModel()
                    val scope = eventsViewModel3.viewModelScope
                    scope.launch(Dispatchers.IO, block = FavoriteLeagueRefreshJob(eventsViewModel3, null))
                    return Unit
                }
                return Unit
            }

            else -> {
                val event = it as Int
                // Reselecting the current tab does nothing. For example, with tab 0 selected, an
                // argument of 2 resets and reloads, while 0 is ignored.
                if (viewModel.getFilterViewModel().selectedTabIndex != event) {
                    viewModel.clearAdapters()
                    viewModel.getRegionViewModel().regionItems.clear()
                    // The flag and the new index are set before setupAdapter and loadEvents so
                    // that both see the new tab.
                    viewModel.getFilterViewModel().loadStarted = true
                    viewModel.getFilterViewModel().selectedTabIndex = event
                    viewModel.setupAdapter()
                    viewModel.loadEvents()
                }
                return Unit
            }
        }
    }
}
