/*
 * Routes observed values into EventDetailsFragment, with the handling fixed by caseIndex at
 * construction: 0 handles an account, 1 a sport, 2 a region, 3 a SportSelection, 4 an EventAction,
 * and 5 or any other index an EventItem. Each case casts p to its expected type, so a value of
 * another type throws ClassCastException. The handlers change shared fragment state such as
 * accountId, regionId, eventId, isSwitchingEvent and forceReload, and drive the fragment's view
 * models and list adapters. Case 4 leaves isSwitchingEvent set for DelayedLayoutTransition to
 * consume. Every path returns Unit.
 */
package app.sheet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.cache.flow.GameRepository as EventCache
import sports.ClickedEventId
import sports.EventAction
import app.event.list.EventItem
import app.event.list.EventListAdapter
import app.event.list.GameGroupAdapter
import app.event.list.MatchDetailsAdapter
import header.HeaderEvent as SportSelection
import header.ToggleMatchDropDown as SportSelectionLoading
import web.SelectionHelper as PlaybackState
import app.ui.dialogs.ViewUtils
import app.viewmodel.LoadEventTask
import app.viewmodel.SportsViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupPlaceholderUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import be.evvaria.meridianbet.shared.ui.view.widget.event.EarlyPayoutInfoWidget
import be.evvaria.meridianbet.shared.ui.view.widget.semaphore.NewSemaphoreWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import viewmodel.ResetEventTask
import kotlinx.coroutines.launch

class SportEventsHandler(
    private val viewModelFragment: EventDetailsFragment,
    private val caseIndex: Int,
) : (Any?) -> Any {

    override fun invoke(p: Any?): Any {
        when (caseIndex) {
            0 -> {
                val account = p as MyAccountUI?

                // React to the first value and to login/logout transitions only
                val oldAccountId = viewModelFragment.accountId
                // A null accountId means no value has been seen yet, and -1 means logged out.
                // Example: an old -1 with a non-null account is a login, and an old 42 with null
                // is a logout. An old 42 with another non-null account changes nothing below.
                val wasNull = oldAccountId == null
                val changed = oldAccountId == null ||
                    (oldAccountId == -1 && account != null) ||
                    (oldAccountId > 0 && account == null)

                // Recorded before the work below, so the next emission is compared against this
                // value.
                viewModelFragment.accountId = account?.accountId ?: -1

                // The widget and data refresh run only on the first value, a login or a logout.
                if (wasNull || changed) {
                    val widget = viewModelFragment.binding!!.semaphore as NewSemaphoreWidget
                    // Streaming follows the login state: both the helper's initialized flag and
                    // streamEnabled become true only for a non-null account.
                    val newCanStream = account != null
                    widget.apply {
                        streamingHelper?.let { helper ->
                            helper.initialized = newCanStream
                        }
                        streamEnabled = newCanStream
                        streamingHelper?.let { h ->
                            if (h.streamVisible) {
                                val preview = eventPreview
                                if (preview?.norsaBexId != null && streamEnabled) {
                                    onCheckNorsaBex?.invoke()
                                } else {
                                    streamingHelper?.refresh()
                                }
                            } else {
                                h.stop()
                            }
                        }
                        updateVisibility()
                    }

                    // When logged in, ticket data without a forced reload, stats and the section
                    // are requested for the current event. When logged out, only ticket data is
                    // reloaded. Both branches clear the selected header.
                    if (account != null) {
                        viewModelFragment.leagueViewModel.getTicketData(viewModelFragment.eventId, false)
                        viewModelFragment.leagueViewModel.getStatData(viewModelFragment.eventId)
                        viewModelFragment.leagueViewModel.refreshSection(viewModelFragment.eventId)
                        viewModelFragment.gamesViewModel.apply {
                            if (selectedHeader != null) selectedHeader = null
                        }
                    } else {
                        viewModelFragment.leagueViewModel.getTicketData(viewModelFragment.eventId, false)
                        viewModelFragment.gamesViewModel.apply {
                            if (selectedHeader != null) selectedHeader = null
                        }
                    }
                }
                return Unit
            }

            // The sport's id is passed to refreshForEvent.
            1 -> {
                val sport = p as SportUI
                val id = sport.id
                viewModelFragment.refreshForEvent(id)
                return Unit
            }

            2 -> {
                // Stored first, because loadEvents and the standard events request below read
                // regionId back from the fragment.
                val region = p as Long
                viewModelFragment.regionId = region
                // The list is emptied so the previous region's events are not shown while loading.
                val rvs = viewModelFragment.binding!!.eventsRecyclerView as RecyclerView
                (rvs.adapter as? EventListAdapter)?.submitList(emptyList())
                (viewModelFragment.sportsViewModel as SportsViewModel)
                    .loadEvents(viewModelFragment.sportId, viewModelFragment.regionId, viewModelFragment.eventId, true)
                viewModelFragment.leagueViewModel.standardEventsRequest.postValue(
                    GetStandardEventByRegionValue(viewModelFragment.sportId, viewModelFragment.regionId, false)
                )
                return Unit
            }

            // SportSelection values are handled entirely by handleLayoutEvent.
            3 -> {
                val sportSelection = p as SportSelection
                viewModelFragment.handleLayoutEvent(sportSelection)
                return Unit
            }

            4 -> {
                val action = p as EventAction
                // Only ClickedEventId switches events; any other EventAction is ignored and the
                // case still returns Unit.
                if (action is ClickedEventId) {
                    ViewUtils.setVisible(viewModelFragment.binding!!.earlyPayoutInfo as EarlyPayoutInfoWidget, false)
                    (viewModelFragment.binding!!.rootLayout as ConstraintLayout).layoutTransition = null
                    ViewUtils.setVisible(viewModelFragment.binding!!.switchingOverlay, true)

                    viewModelFragment.gamesViewModel.selectedHeader = null
                    viewModelFragment.gamesViewModel.firstLoad = true

                    val eventViewModel = viewModelFragment.leagueViewModel
                    val eventId = action.id
                    // The new event loads on Dispatchers.IO in the view model's scope, so the load
                    // is cancelled if that view model is cleared.
                    eventViewModel.viewModelScope.launch(Dispatchers.IO, block = LoadEventTask(eventViewModel, eventId))

                    // pendingEventId is cleared, and the cache's lastEventId is set to the new id.
                    viewModelFragment.pendingEventId = null
                    (viewModelFragment.selectionViewModel.pellaDexRepository.gameRepository as EventCache).pellaDexLocalDataSource.lastEventId = eventId

                    // Launched in GlobalScope, so this task is not tied to the fragment's or the
                    // view models' lifetime.
                    GlobalScope.launch(Dispatchers.IO, block = ResetEventTask(viewModelFragment.leagueViewModel, null))

                    // The games list search state is reset so no query from the old event carries
                    // over.
                    viewModelFragment.gamesViewModel.allMatches = listOf()
                    viewModelFragment.gamesViewModel.lastQuery = ""

                    val adapter = (viewModelFragment.binding!!.gameGroupsRecyclerView as RecyclerView).adapter as? GameGroupAdapter
                    if (adapter != null) {
                        adapter.searchQuery = ""
                        adapter.needsSearchUpdate = true
                        adapter.searchOpen = false
                        adapter.submitList(listOf())
                    }

                    ((viewModelFragment.binding!!.selectionsRecyclerView as RecyclerView).adapter as? MatchDetailsAdapter)?.let {
                        // Expanded and selected state is cleared first. Twelve placeholder groups,
                        // with ids placeholder_0 to placeholder_11, then replace the selections
                        // until real data arrives.
                        val placeholders = mutableListOf<SelectionGroupPlaceholderUI>()
                        it.expandedIds.clear()
                        it.selectedPositions.clear()
                        repeat(12) { i -> placeholders.add(SelectionGroupPlaceholderUI("placeholder_$i")) }
                        it.submitMatches(placeholders)
                    }
                    (viewModelFragment.binding!!.gameGroupsRecyclerView as RecyclerView)
                        .setBackgroundResource(R.drawable.bg_game_group_recycler_view_placeholder)

                    // From here on the field holds the new id. The calls above used the local
                    // eventId, and every call below reads viewModelFragment.eventId.
                    viewModelFragment.eventId = eventId

                    // Reset the stream and tracker state of the semaphore widget for the new event
                    val widget = viewModelFragment.binding!!.semaphore as NewSemaphoreWidget
                    widget.eventPreview = null
                    val tracker = widget.matchTrackerHelper
                    tracker?.loaded = false
                    val stream = widget.streamingHelper
                    stream?.streamVisible = false
                    widget.expanded = false
                    tracker?.ready = false
                    tracker?.expanded = false
                    stream?.let { ViewUtils.setVisible(it.webView, false) }
                    widget.streamingHelper?.let { ViewUtils.setVisible(it.titleView, false) }
                    widget.streamingHelper?.stop()
                    widget.matchTrackerHelper?.let { ViewUtils.setVisible(it.webView, false) }
                    widget.streamingHelper?.let {
                        it.stop()
                        it.eventPreview = null
                        it.norsaBex = null
                        it.betRadarStream = null
                        it.streamVisible = false
                        // The helper gets a fresh PlaybackState.
                        it.streamHelper = PlaybackState()
                    }
                    // Both pending init flags are raised last, after every stream and tracker
                    // field above has been cleared.
                    widget.pendingStreamInit = true
                    widget.pendingTrackerInit = true

                    viewModelFragment.leagueViewModel.getStatData(viewModelFragment.eventId)
                    viewModelFragment.leagueViewModel.refreshSection(viewModelFragment.eventId)
                    viewModelFragment.gamesViewModel.eventId = viewModelFragment.eventId

                    val eventsAdapter = (viewModelFragment.binding!!.eventsRecyclerView as RecyclerView).adapter as? EventListAdapter
                    if (eventsAdapter != null) {
                        // The events list marks the new id as selected and is emptied.
                        eventsAdapter.selectedId = viewModelFragment.eventId
                        eventsAdapter.submitList(emptyList())
                    }

                    // Set to true here and passed to getTicketData below, so that request forces a
                    // reload.
                    viewModelFragment.forceReload = true
                    viewModelFragment.handleLayoutEvent(SportSelectionLoading(false))

                    ((viewModelFragment.binding!!.eventsRecyclerView as RecyclerView).adapter as? EventListAdapter)
                        ?.submitList(emptyList())

                    // DelayedLayoutTransition waits an extra 600 ms while this flag is set and
                    // then clears it.
                    viewModelFragment.isSwitchingEvent = true
                    viewModelFragment.leagueViewModel.getTicketData(viewModelFragment.eventId, viewModelFragment.forceReload)
                    // Match tracker polling restarts for the new event at a 3000 ms interval.
                    viewModelFragment.matchTrackerViewModel.startPolling(viewModelFragment.eventId, 3000L, true)

                    viewModelFragment.startTransition()
                }
                return Unit
            }

            // Case 5 and every other index forward the item to handleContentEvent.
            5 -> {
                val item = p as EventItem
                viewModelFragment.handleContentEvent(item)
                return Unit
            }

            else -> {
                val item = p as EventItem
                viewModelFragment.handleContentEvent(item)
                return Unit
            }
        }
    }
}
