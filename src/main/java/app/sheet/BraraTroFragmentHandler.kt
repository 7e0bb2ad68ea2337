/*
 * Routes async results and UI events for EventDetailsFragment to one branch chosen by caseIndex,
 * so each observer is an instance built with a fixed index. Data arrives untyped, and each branch
 * casts it to the type it expects. It then updates binding views, adapters or fragment fields, or
 * starts coroutines on a view model scope, lifecycleScope or GlobalScope. Branches share the
 * fragment's mutable state (isInitialLoad, sportId, regionId, pendingEventId, hasGames, firstLoad,
 * lastQuery), so one branch can gate another. Branch 8 installs the regions adapter on the first
 * preview, which decides whether later region (6) or sport (7) results find a matching adapter.
 */
package app.sheet

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity2
import callbacks.EventCallback
import app.pelladex.PellaDexAction
import app.pelladex.PellaDexReset
import app.pelladex.NoPellaDexOption
import app.pelladex.OnRemoveItem
import app.ui.dialogs.ViewUtils
import app.delay.MainNavigator
import app.errors2.LoginRequiredError
import app.errors2.PaymentError
import app.event.list.EventListAdapter
import app.event.list.GameGroupAdapter
import app.event.list.MatchDetailsAdapter
import app.event.list.RegionListAdapter
import app.event.list.ScrollToPositionJob
import app.home.AddSelection
import app.home.BraraTroAction
import app.home.RemoveSelection
import app.mapper.getMaxSelectionCount
import app.sheet.HideViewAfterDelay as MainThreadRefreshJob
import sports.SportAdapter
import app.viewmodel.AddBraraTroToTicketCoroutine
import app.viewmodel.NoPellaDexOptionJob
import app.viewmodel.RelaunchGamesJob
import app.viewmodel.RemoveBraraTroJob
import app.viewmodel.RemovePellaDexItemCoroutine
import app.viewmodel.ResetGamesJob
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.ArenaLiveStreamUI
import be.evvaria.meridianbet.core.room.model.BraraTroUI
import be.evvaria.meridianbet.core.modelui.PellaDexUI
import be.evvaria.meridianbet.core.modelui.BetRadarStreamUI
import be.evvaria.meridianbet.core.modelui.EventPreviewUI
import be.evvaria.meridianbet.core.modelui.GameItemUI
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.RegionUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.usecase.model.GetRegionsBySportValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * caseIndex is fixed at construction; any index other than 0 to 28 falls to the else branch, which
 * treats data as an ArenaLiveStreamUI.
 */
class BraraTroFragmentHandler(
    val fragment: EventDetailsFragment,
    val caseIndex: Int
) : EventCallback {
    /**
     * The list casts are unchecked because generic element types are erased at runtime, so a wrong
     * element type only fails later, when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Loads events for the current sport, region and event with the last flag false;
                // branch 8 calls the same loader with true on the first non-live preview.
                fragment.sportsViewModel.loadEvents(fragment.sportId, fragment.regionId, fragment.eventId, false)
                return Unit
            }
            1 -> {
                val event = data as BraraTroAction
                when (event) {
                    is AddSelection -> {
                        val viewModel = fragment.streamViewModel
                        val selectionIds = event.selectionIds
                        val braraTroId = event.braraTroId
                        // Selection changes run on the stream view model's scope with the IO
                        // dispatcher, so they are tied to that view model's lifetime, not the
                        // fragment's view.
                        viewModel.viewModelScope.launch(Dispatchers.IO, block = AddBraraTroToTicketCoroutine(viewModel, selectionIds, braraTroId))
                    }
                    is RemoveSelection -> {
                        val viewModel = fragment.streamViewModel
                        val braraTroGroupId = event.braraTroGroupId
                        val braraTroId = event.braraTroId
                        viewModel.viewModelScope.launch(Dispatchers.IO, block = RemoveBraraTroJob(braraTroGroupId, viewModel, braraTroId))
                    }
                }
                return Unit
            }
            2 -> {
                // The same reset is reached from branch 11 on PellaDexReset and from branch 23
                // when the pellaDex view is hidden.
                fragment.resetPellaDex()
                return Unit
            }
            3 -> {
                // A null result during the initial load clears both the games and matches lists,
                // so they stay empty while the reload job runs.
                if (data == null) {
                    if (fragment.isInitialLoad) {
                        val binding = fragment.binding!!
                        (binding.gamesRecyclerView.adapter as? GameGroupAdapter)?.submitList(emptyList())
                        (binding.matchesRecyclerView.adapter as MatchDetailsAdapter?)?.submitList(emptyList())
                    }
                }
                // The reload is launched whatever the data was, and it runs on lifecycleScope, so
                // it is cancelled when the fragment's lifecycle is destroyed.
                fragment.lifecycleScope.launch(block = ReloadEventDetailsJob(fragment))
                return Unit
            }
            4 -> {
                // Unlike branch 13, this only shows the error and leaves the pellaDex view as it
                // is.
                val error = data as PaymentError
                fragment.showError(error)
                return Unit
            }
            5 -> {
                val result = data as List<BraraTroUI>?
                if (!fragment.skipBraraTroUpdates) {
                    // While skipBraraTroUpdates is set, the whole update is skipped; a null list
                    // logs its size as the text null.
                    Log.e("BET_BOOST_LIST", result?.size.toString())
                    // Both null and empty lists hide the view; only a list with elements shows it.
                    ViewUtils.setVisible(fragment.binding!!.braraTroRecyclerView, !result.isNullOrEmpty())
                    if (result != null) {
                        // maxSelections is recomputed only for a non-null list, from its
                        // BraraTroEventUI elements alone; on null the old limit stays, but the
                        // null list is still submitted.
                        fragment.matchTrackerRef?.get()?.maxSelections = getMaxSelectionCount(result.filterIsInstance<be.evvaria.meridianbet.core.room.model.BraraTroEventUI>())
                    }
                    fragment.matchTrackerRef?.get()?.submitList(result)
                }
                return Unit
            }
            6 -> {
                val response = data as List<RegionUI>?
                val recycler = fragment.binding!!.regionsRecyclerView
                // Acts only while the regions view holds a RegionListAdapter, which branch 8
                // installs for non-live events; a null response becomes an empty list.
                if (recycler.adapter is RegionListAdapter) {
                    (recycler.adapter as? RegionListAdapter)?.let { adapter ->
                        val list = response ?: listOf()
                        // With no selection yet (-1), the first region is selected and passed to
                        // the listener before the list is submitted. For example, regions with ids
                        // 7 and 9 and selectedId -1 select 7.
                        if (adapter.selectedId == -1L && list.isNotEmpty()) {
                            adapter.apply {
                                selectedId = list[0].id
                                listener(list[0].id)
                                notifyDataSetChanged()
                            }
                        }

                        adapter.submitList(list)
                        // After submitting, each index whose region matches the selection is
                        // scrolled to on the main thread. For ids [7, 9] with selectedId 9 it
                        // scrolls to index 1; a selected id not in the list causes no scroll.
                        if (adapter.selectedId != -1L) {
                            list.forEachIndexed { index, region ->
                                if (region.id == adapter.selectedId) {
                                    GlobalScope.launch(Dispatchers.Main, block = ScrollToPositionJob(adapter, index))
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            7 -> {
                val response = data as List<SportUI>?
                val recycler = fragment.binding!!.regionsRecyclerView
                (recycler.adapter as? SportAdapter)?.updateSports(response ?: listOf())
                return Unit
            }
            8 -> {
                val response = data as EventPreviewUI?
                response?.let { eventPreviewUI ->
                    fragment.binding!!.semaphoreWidget.bindEventPreview(eventPreviewUI)
                    fragment.binding!!.earlyPayoutWidget.sportId = eventPreviewUI.sportId
                    // Only the first non-null preview runs this setup, because isInitialLoad is
                    // cleared here; later previews only rebind the semaphore and early payout
                    // widgets.
                    if (fragment.isInitialLoad) {
                        // sportId and regionId are copied from the preview first, because the
                        // adapters and requests below read them.
                        fragment.sportId = eventPreviewUI.sportId
                        fragment.regionId = eventPreviewUI.regionId
                        fragment.isInitialLoad = false
                        if (eventPreviewUI.isLive) fragment.refreshForEvent(eventPreviewUI.sportId)
                        val context = fragment.requireContext()
                        val backgroundDrawable = context.getDrawable(if (eventPreviewUI.isLive) R.color.sport_bg_single_event_live else R.color.single_event_region_adapter_bg)
                        val regionsRecyclerView = fragment.binding!!.regionsRecyclerView
                        regionsRecyclerView.background = backgroundDrawable
                        // Live events get a SportAdapter preselected with the ticket view model's
                        // sport; others get a RegionListAdapter preselected with the preview's
                        // region, each wired to a SportEventsHandler.
                        regionsRecyclerView.adapter = if (eventPreviewUI.isLive) SportAdapter(fragment.ticketViewModel.selectedSportId, false, true, SportEventsHandler(fragment, 1)) else RegionListAdapter(eventPreviewUI.regionId, SportEventsHandler(fragment, 2))
                        // Live events post a sports data request; others post region and
                        // standard-event requests and load events with the flag true.
                        if (eventPreviewUI.isLive) {
                            fragment.ticketViewModel.sportsData.postValue(Unit)
                        } else {
                            fragment.sportsViewModel.setRegionBySport.postValue(GetRegionsBySportValue(fragment.sportId))
                            fragment.sportsViewModel.loadEvents(fragment.sportId, fragment.regionId, fragment.eventId, true)
                            fragment.leagueViewModel.standardEventsRequest.postValue(GetStandardEventByRegionValue(fragment.sportId, fragment.regionId, false))
                        }
                    }
                }
                return Unit
            }
            9 -> {
                val response = data as List<GameItemUI>?
                if (response != null && !fragment.gamesViewModel.firstLoad) {
                    fragment.hasGames = response.isNotEmpty()
                    // The content group shows only when there are games and the semaphore widget
                    // is not expanded.
                    ViewUtils.setVisible(fragment.binding!!.contentGroup, fragment.hasGames && !fragment.binding!!.semaphoreWidget.expanded)
                    if (fragment.hasGames) {
                        // The element at index 1 is taken as a GroupGameHeaderUI, so this runs
                        // only for lists of at least two items.
                        if (response.size > 1) {
                            (fragment.binding!!.gamesRecyclerView.adapter as? GameGroupAdapter)?.apply {
                                val group = (response[1] as GroupGameHeaderUI).groupName
                                // An empty searchQuery is seeded with the lowercased group name,
                                // and a non-empty one is kept; for example, group "Goals" with an
                                // empty query gives "goals".
                                searchQuery.let { searchQuery = if (it.isEmpty()) group.lowercase() else it }
                            }

                            // A header is selected only if none is selected yet, so an existing
                            // selection survives later lists.
                            fragment.gamesViewModel.let { viewModel ->
                                if (viewModel.selectedHeader == null) viewModel.selectHeader(response[1] as GroupGameHeaderUI)
                            }
                        }
                        fragment.binding!!.gamesRecyclerView.setBackgroundResource(R.color.game_group_bg)
                        fragment.binding!!.gamesRecyclerView.adapter.let { adapter ->
                            if (adapter is GameGroupAdapter) {
                                // The full list, with header items included, goes to the adapter
                                // only if it is a GameGroupAdapter.
                                adapter.submitList(response)
                            }
                        }
                    }
                }

                return Unit
            }
            10 -> {
                val response = data as List<GameItemUI>?
                // fails fast when the view is already gone
                fragment.binding!!
                val gamesViewModel = fragment.gamesViewModel
                // Branches 10 and 12 split on lastQuery: 10 relaunches only with an empty query,
                // and 12 only with a non-empty one, so exactly one of them acts for a given query.
                if (gamesViewModel.lastQuery.length > 0) return Unit
                // A null result is passed on as an empty list.
                gamesViewModel.viewModelScope.launch(Dispatchers.IO, block = RelaunchGamesJob(gamesViewModel, response ?: listOf()))
                return Unit
            }
            11 -> {
                val event = data as PellaDexAction
                when (event) {
                    is OnRemoveItem -> {
                        val viewModel = fragment.selectionViewModel
                        val id = event.selection.id
                        // The item is removed by its selection id on the selection view model's
                        // scope with the IO dispatcher.
                        viewModel.viewModelScope.launch(Dispatchers.IO, block = RemovePellaDexItemCoroutine(id, viewModel))
                    }
                    is PellaDexReset -> {
                        fragment.resetPellaDex()
                    }
                    is NoPellaDexOption -> {
                        val viewModel = fragment.streamViewModel
                        // NoPellaDexOption runs on the stream view model, not on the selection
                        // view model used for removal.
                        viewModel.viewModelScope.launch(Dispatchers.IO, block = NoPellaDexOptionJob(viewModel))
                    }
                }
                return Unit
            }
            12 -> {
                val response = data as List<GameItemUI>?
                // fails fast when the view is already gone
                fragment.binding!!
                val viewModel = fragment.gamesViewModel
                if (viewModel.lastQuery.isEmpty()) return Unit
                viewModel.viewModelScope.launch(Dispatchers.IO, block = RelaunchGamesJob(viewModel, response ?: listOf()))
                return Unit
            }
            13 -> {
                val error = data as PaymentError
                fragment.binding!!.pellaDex.apply {
                    // The pellaDex view is re-enabled and its header redrawn before the error
                    // shows; branch 4 shows the same error type without this.
                    enabled = true
                    updateHeaderBackground()
                }
                fragment.showError(error)
                return Unit
            }
            14 -> {
                val response = data as List<GameItemUI>?
                // fails fast when the view is already gone
                fragment.binding!!
                val viewModel = fragment.gamesViewModel
                // Unlike branches 10 and 12, this reset runs whatever lastQuery holds.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = ResetGamesJob(viewModel, response ?: listOf()))
                return Unit
            }
            15 -> {
                val response = data as List<MatchDetailsUI>?
                val binding = fragment.binding!!
                // Cases 15 and 16 split on isPellaDexSelected, so exactly one of them updates
                // the match list for a given state.
                if (!fragment.gamesViewModel.isPellaDexSelected()) {
                    (binding.matchesRecyclerView.adapter as? MatchDetailsAdapter)?.submitMatches(response ?: listOf<MatchDetailsUI>())
                }
                return Unit
            }
            16 -> {
                val response = data as List<MatchDetailsUI>?
                val binding = fragment.binding!!
                if (fragment.gamesViewModel.isPellaDexSelected()) {
                    (binding.matchesRecyclerView.adapter as? MatchDetailsAdapter)?.submitMatches(response ?: listOf<MatchDetailsUI>())
                }
                return Unit
            }
            17 -> {
                // MainThreadRefreshJob is the import alias of HideViewAfterDelay; since it runs on
                // GlobalScope, it is not cancelled when the fragment goes away.
                GlobalScope.launch(Dispatchers.Main, block = MainThreadRefreshJob(fragment))
                return Unit
            }
            18 -> {
                val result = data as List<MatchDetailsUI>?
                if (fragment.binding!!.layoutProgress.visibility != View.VISIBLE && fragment.ticketViewModel.selectedSportId != -1L) {
                    (fragment.binding!!.eventsRecyclerView.adapter as? EventListAdapter)?.submitList(result)
                }
                return Unit
            }
            19 -> {
                val result = data as List<MatchDetailsUI>?
                (fragment.binding!!.eventsRecyclerView.adapter as? EventListAdapter)?.submitList(result)
                return Unit
            }
            20 -> {
                val error = data as PaymentError
                // Only LoginRequiredError opens the login screen; other PaymentError types are
                // ignored here.
                if (error is LoginRequiredError) MainNavigator.showLogin(fragment.mNavigationController)
                return Unit
            }
            21 -> {
                val isVisible = data as Boolean
                (fragment.activity as? BaseActivity2)?.showTicketButton(!isVisible)
                return Unit
            }
            22 -> {
                // Branches 22, 24 and 25 all redraw the matchTracker adapter, and do so only if
                // the reference still resolves.
                fragment.matchTrackerRef?.get()?.notifyDataSetChanged()
                return Unit
            }
            23 -> {
                val value = data as Boolean?
                fragment.binding!!.pellaDex.let { dialog ->
                    val show = value ?: false
                    ViewUtils.setVisible(dialog, show)
                    // Showing clears pendingCollapse, unpins the favorite and applies ticket
                    // button margins. Hiding does the reverse and also resets the pellaDex state.
                    if (show) {
                        (fragment.binding!!.matchesRecyclerView.adapter as MatchDetailsAdapter?)?.pendingCollapse = false
                        fragment.binding!!.earlyPayoutWidget.applyFavoritePin(false)
                        (fragment.activity as? BaseActivity2)?.setMarginsToTicketButton()
                    } else {
                        (fragment.binding!!.matchesRecyclerView.adapter as MatchDetailsAdapter?)?.pendingCollapse = true
                        fragment.binding!!.earlyPayoutWidget.applyFavoritePin(true)
                        fragment.resetPellaDex()
                        (fragment.activity as? BaseActivity2)?.resetMarginsToTicketButton()
                    }
                }
                return Unit
            }
            24 -> {
                fragment.matchTrackerRef?.get()?.notifyDataSetChanged()
                return Unit
            }
            25 -> {
                fragment.matchTrackerRef?.get()?.notifyDataSetChanged()
                return Unit
            }
            26 -> {
                val result = data as Long?
                if (result != null && result == fragment.eventId && fragment.pendingEventId == null) {
                    val viewModel = fragment.gamesViewModel
                    viewModel.firstLoad = false
                    fragment.pendingEventId = fragment.eventId
                    viewModel.liveMatchFilter.postValue(fragment.eventId)
                }
                return Unit
            }
            27 -> {
                val builder = data as PellaDexUI?
                fragment.binding!!.pellaDex.updateUi(builder ?: PellaDexUI())
                (fragment.binding!!.matchesRecyclerView.adapter as MatchDetailsAdapter?)?.notifyDataSetChanged()
                return Unit
            }
            28 -> {
                (data as BetRadarStreamUI?)?.let { fragment.binding!!.semaphoreWidget.setBetRadarStream(it) }
                return Unit
            }
            else -> {
                (data as ArenaLiveStreamUI?)?.let { fragment.binding!!.semaphoreWidget.setNorsaBex(it) }
                return Unit
            }
        }
    }
}
