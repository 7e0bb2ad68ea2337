/*
 * Shows one event's details screen. onCreateView binds the layout by hand, and onViewCreated reads
 * the event id, wires adapters, widget listeners and LiveData observers, then calls refreshEvent
 * to start the loads whose results those observers receive. Header actions reach handleLayoutEvent
 * and list actions reach handleContentEvent; both mostly launch tasks on view-model scopes or post
 * values to view-model LiveData. Live updates and match-tracker polling run between onStart and
 * onStop, and binding is valid only from onCreateView until onDestroyView, so every binding!!
 * access outside that window throws.
 */
package app.sheet

import casino.ui.ProgressActions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.usecase.model.GetEventByIdValue
import be.evvaria.meridianbet.core.usecase.model.GetGamesByEventValue
import be.evvaria.meridianbet.core.usecase.model.SearchGamesByMarketNameValue
import be.evvaria.meridianbet.shared.ui.view.widget.pelladex.PellaDexDialog
import be.evvaria.meridianbet.shared.ui.view.widget.event.EarlyPayoutInfoWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.NestedCoordinatorLayout
import be.evvaria.meridianbet.shared.ui.view.widget.semaphore.NewSemaphoreWidget
import app.home.BraraTroAdapter
import app.ui.payments.UnitCallback
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import databinding.EventDetailsBinding
import app.event.list.ShowEarlyPayoutInfo
import app.event.list.OpenPlayerMarketChooser as ChoosePlayerMarket
import app.event.list.EventItem as EventContentAction
import app.event.list.EventListAdapter
import app.event.list.GameGroupAdapter
import app.event.list.MatchDetailsAdapter as GamesAdapter
import app.event.list.OnChangeSearch as SearchMarkets
import app.event.list.OnSelectedGroupHeader as SelectGroup
import app.event.list.AddRemoveSelection as StreamItemClick
import app.event.list.FavouritesPinClickedEvent as ToggleGame
import app.event.list.AddRemovePellaDex as ToggleSelection
import app.event.list.ShowEarlyPayoutInfo as UpdateEarlyPayout
import header.HeaderEvent
import events.FavoriteClicked
import app.viewmodel.UpdateFavoriteEventContinuation
import header.OpenUrl
import header.SelectEvent
import header.ToggleMatchDropDown
import app.webdialog.WebDialogFragment as HtmlUrlDialog
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import loading.LoadingCallback
import app.base.BaseActivity2 as TicketButtonHost
import actions.ActivityCallback
import observe.ObserverUtils
import payout.PayoutInfoCallback
import app.cache.flow.GameRepository
import ui.sticky.StickyScrollListener
import app.provider.bridge.SportFilterTabCallback
import app.ui.dialogs.ViewUtils
import app.viewmodel.MainViewModel as BetViewModel
import app.viewmodel.LiveEventsViewModel as EventViewModel
import viewmodel.GameClickTask
import viewmodel.GamesViewModel
import viewmodel.LoadEventTask
import viewmodel.LoadSelectionsTask
import app.viewmodel.LiveEventsViewModel as MatchTrackerViewModel
import viewmodel.ResetEventTask
import viewmodel.LoadEventTask as SelectEventTask
import app.viewmodel.GamesViewModel as SelectionViewModel
import app.viewmodel.SportsViewModel
import app.viewmodel.TicketViewModel2 as StreamViewModel
import app.viewmodel.BettingViewModel as TicketViewModel
import viewmodel.ToggleSelectionTask
import translation.Translator
import androidx.lifecycle.lifecycleScope

class EventDetailsFragment : HiltFragment() {

    /**
     * Set once in onCreateView and cleared in onDestroyView; every method that reaches into the
     * view dereferences it with !!, so calling one while no view exists throws a
     * NullPointerException.
     */
    var binding: EventDetailsBinding? = null

    /**
     * Scoped to this fragment. EventViewModel and MatchTrackerViewModel are both aliases of
     * LiveEventsViewModel, and viewModels() keys its default store entry by class, so
     * leagueViewModel and matchTrackerViewModel resolve to the same instance.
     */
    val leagueViewModel by viewModels<EventViewModel>()
    val ticketViewModel by viewModels<TicketViewModel>()
    /**
     * A different class from selectionViewModel: this one comes from the viewmodel package, that
     * one from app.viewmodel, so they are separate instances.
     */
    val gamesViewModel by viewModels<GamesViewModel>()
    val sportsViewModel by viewModels<SportsViewModel>()
    val matchTrackerViewModel by viewModels<MatchTrackerViewModel>()
    val streamViewModel by viewModels<StreamViewModel>()
    val betViewModel by viewModels<BetViewModel>()
    val selectionViewModel by viewModels<SelectionViewModel>()

    /**
     * Passed to startLiveUpdates in onStart; onViewCreated sets it back to true each time the view
     * is built.
     */
    var isStreamEnabled = true
    /**
     * Built in onViewCreated from the stream web view and the login text, then handed to the
     * semaphore widget as its streaming helper.
     */
    var streamPlayer: StreamPlayer? = null
    /**
     * Holds the bet booster adapter weakly. onViewCreated reuses the referent while it is still
     * reachable and builds a new one after it has been collected.
     */
    var matchTrackerRef: WeakReference<BraraTroAdapter>? = null

    /**
     * -1 until onViewCreated reads the "EVENT_ID" argument; almost every load, task and poll in
     * this class is keyed by it.
     */
    var eventId: Long = -1
    var sportId: Long = -1
    var regionId: Long = -1
    var isInitialLoad = true
    /**
     * Gates the content group when the match drop-down closes: with this false, the content stays
     * hidden even after the drop-down is dismissed.
     */
    var hasGames = true

    /**
     * Created once per fragment instance but added to the events recycler in every onViewCreated,
     * so each newly built view's recycler receives this same listener object.
     */
    val scrollListener = StickyScrollListener(
        BraraTroFragmentHandler(
            this, 0
        ),
        0
    )

    var pendingEventId: Long? = null
    var accountId: Int? = null
    var skipBraraTroUpdates = false
    var forceReload = false

    /** Set while the screen switches to another event: DelayedLayoutTransition keeps the overlay longer. */
    var isSwitchingEvent = false

    /** Ends an event switch (restores layout animations, hides the overlay). */
    fun startTransition() = lifecycleScope.launch(block = DelayedLayoutTransition(this))

    /**
     * Restarts every event-keyed load for the current eventId. It is called last in onViewCreated,
     * after all observers are registered, so the results that follow reach the fragment's
     * handlers.
     */
    fun refreshEvent() {
        betViewModel.refresh()
        // Captures eventId at call time, so the launched task keeps this id even if the field
        // changes before the task runs.
        val id = eventId
        leagueViewModel.viewModelScope.launch(block = LoadEventTask(leagueViewModel, id, null))
        // postValue delivers on the main thread later; if two values are posted before delivery,
        // observers see only the last one.
        leagueViewModel.eventLiveData.postValue(GetEventByIdValue(id))
        leagueViewModel.loadEventInfo(eventId)
        leagueViewModel.getTicketData(eventId, true)
        // Posts Unit as a bare trigger; the posted value carries no data.
        leagueViewModel.sportsData.postValue(Unit)
    }

    /**
     * Applies header actions. Each branch either changes views directly or launches work whose
     * results arrive through the observers registered in onViewCreated.
     */
    fun handleLayoutEvent(event: HeaderEvent) {
        binding!!.let {
            when (event) {
                is ToggleMatchDropDown -> {
                    // Example: opening the drop-down (isVisible true) hides contentGroup. Closing
                    // it with hasGames false keeps contentGroup hidden; closing it with hasGames
                    // true shows it.
                    ViewUtils.setVisible(it.layoutMatchDropDown, event.isVisible)
                    ViewUtils.setVisible(it.contentGroup, !event.isVisible && hasGames)

                    // Explicitly control collapsing toolbar scrolling
                    val toolbar = it.collapsingToolbar
                    // Scroll flag 0 pins the collapsing toolbar while the drop-down is open;
                    // otherwise the toolbar scrolls away and re-enters only in its collapsed form.
                    val params = toolbar.layoutParams as AppBarLayout.LayoutParams
                    if (event.isVisible) {
                        params.scrollFlags = 0
                    } else {
                        params.scrollFlags =
                            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED
                    }
                    // Assigns the params back so the changed flags take effect; only mutating the
                    // existing object would not request a new layout.
                    toolbar.layoutParams = params

                    // The drop-down follows ticketViewModel.selectedSportId, which refreshForEvent
                    // updates; the tracker is the shown event's.
                    if (event.isVisible) {
                        leagueViewModel.getEventsBySportId(ticketViewModel.selectedSportId)
                        matchTrackerViewModel.loadMatchTracker(eventId)
                    } else {
                        // Stop polling the match tracker
                        val poller = matchTrackerViewModel.poller
                        // This is the same stop sequence as onStop: clear the event id, cancel the
                        // running job, then null the job so no cancelled job stays stored.
                        poller.eventId = -1L
                        val job = poller.job
                        if (job != null) {
                            job.cancel(null)
                            poller.job = null
                        }
                    }
                }

                // The header's star marks the shown live match a favourite (or no longer one); the
                // live screen's Favourites lists the marked matches.
                is FavoriteClicked -> leagueViewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = UpdateFavoriteEventContinuation(leagueViewModel, eventId)
                )

                is SelectEvent -> {
                    // SelectEventTask is LoadEventTask under another name, so picking an event
                    // from the drop-down runs the same load as refreshEvent, on IO, for
                    // event.eventId. This fragment's own eventId field is left as it is.
                    leagueViewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = SelectEventTask(leagueViewModel, event.eventId, null)
                    )
                }

                is OpenUrl -> {
                    // With no activity attached, the URL is ignored.
                    activity?.let { activity ->
                        val dialog = HtmlUrlDialog()
                        // Configured for a plain URL: no inline HTML, neither full screen nor a
                        // bottom sheet, toolbar shown, no title or redirect, and empty extra
                        // headers.
                        dialog.url = event.url
                        dialog.html = null
                        dialog.isFullScreen = false
                        dialog.isBottomSheet = false
                        dialog.showToolbar = true
                        dialog.title = null
                        dialog.redirectUrl = null
                        dialog.extraHeaders = HashMap<String, String>()
                        dialog.onDismiss = ActivityCallback(activity, 25)
                        // Shown on the activity's fragment manager rather than this fragment's
                        // child manager, so it is not removed with this fragment.
                        dialog.show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
                    }
                }
            }
        }
    }

    /**
     * Applies list and widget actions. Each branch forwards the action to one view model or one
     * widget, and several launch tasks on that view model's scope.
     */
    fun handleContentEvent(event: EventContentAction) {
        when (event) {
            is SelectGroup -> {
                // Clears the query first, so the next non-empty search in the SearchMarkets branch
                // is never skipped by its empty-query guard.
                gamesViewModel.lastQuery = ""
                gamesViewModel.liveEventId.postValue(GetGamesByEventValue(-1L, listOf(-1L)))
                gamesViewModel.selectedHeader = event.group
                (binding!!.gamesRecycler.adapter as? GamesAdapter)?.submitList(listOf())
                // Dispatched to Main rather than run inline, so the load starts after this handler
                // returns. A non-null header reloads through selectHeader; a null one reloads all
                // games.
                GlobalScope.launch(Dispatchers.Main) {
                    val header = event.group
                    if (header != null) gamesViewModel.selectHeader(header) else gamesViewModel.loadGames()
                }
            }

            is StreamItemClick -> {
                streamViewModel.selectTicket(event.selectionId)
            }

            is ToggleSelection -> {
                // Runs the toggle on IO, in the selection view model's own scope.
                selectionViewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = ToggleSelectionTask(event.selection, selectionViewModel, null)
                )
            }

            is SearchMarkets -> {
                val viewModel = gamesViewModel
                val query = event.query
                // Skips the case where both the stored and the new query are empty, so clearing an
                // already empty search box triggers no reload.
                if (viewModel.lastQuery.isNotEmpty() || query.isNotEmpty()) {
                    viewModel.lastQuery = query
                    // Example: lastQuery "ab" and query "" store "" and reload the selected group;
                    // with no group selected, only the stored query is cleared.
                    if (query.isEmpty()) {
                        val header = viewModel.selectedHeader
                        if (header != null) {
                            // A PellaDex group also gets its search reset with the empty query
                            // before its games reload.
                            if (header.groupName == "PellaDex") {
                                viewModel.filterMatches(query)
                            }
                            viewModel.selectHeader(header)
                        }
                    } else {
                        val header = viewModel.selectedHeader
                        // A PellaDex group is searched through the view model. Any other group,
                        // or none, posts a market-name search for the view model's eventId.
                        if (header?.groupName == "PellaDex") {
                            viewModel.filterMatches(query)
                        } else {
                            // Example: query "ab" with a non-PellaDex group, or with none, posts
                            // SearchGamesByMarketNameValue(viewModel.eventId, "ab").
                            // viewModel.eventId is the value onViewCreated copied from this
                            // fragment.
                            viewModel.liveTemplates.postValue(SearchGamesByMarketNameValue(viewModel.eventId, query))
                        }
                    }
                }
            }

            is ChoosePlayerMarket -> {
                // selectionId falls back to "" when the event has no selectionUI. multiSelect
                // follows the event's pellaDex flag, and the sheet is shown on the parent fragment
                // manager under its tag.
                SelectionSheetFragment().apply {
                    selectionId = event.selectionUI?.id ?: ""
                    items = event.selections
                    title = event.title
                    description = event.gameName
                    multiSelect = event.pellaDex
                    imageLoader = ProgressActions(2, event, this@EventDetailsFragment)
                }.show(parentFragmentManager, "ChoosePlayerMarketBottomSheet")
            }

            is ToggleGame -> {
                // Passes this fragment's eventId along with the template id and favourite flag, on
                // IO.
                gamesViewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = GameClickTask(gamesViewModel, event.gameTemplateId, event.favourite, eventId, null)
                )
            }

            is UpdateEarlyPayout -> {
                // The list is updated before visibility changes. A non-empty list starts at alpha
                // 0, becomes VISIBLE and fades in over 200 ms. An empty list is made GONE at once,
                // so its fade from 1 to 0 runs while it is already hidden.
                binding!!.earlyPayoutInfo.updateList(event.list)
                val isEmpty = event.list.isEmpty()
                binding!!.earlyPayoutInfo.apply {
                    alpha = if (isEmpty) 1f else 0f
                    visibility = if (isEmpty) View.GONE else View.VISIBLE
                    animate()
                        .alpha(if (isEmpty) 0f else 1f)
                        .setDuration(200)
                        .start()
                }
            }
        }
    }

    fun refreshForEvent(eventId: Long) {
        // Shows the progress overlay; nothing in this method hides it again.
        ViewUtils.setVisible(binding!!.layoutProgress, true)
        // Kept in selectedSportId so later drop-down loads use the new sport.
        ticketViewModel.selectedSportId = eventId
        (binding!!.eventsRecycler.adapter as? EventListAdapter)?.submitList(listOf())
        leagueViewModel.selectSport(eventId)
        // The tracker reloads only while the drop-down is open, which matches the drop-down branch
        // of handleLayoutEvent.
        if (binding!!.layoutMatchDropDown.visibility == View.VISIBLE) {
            matchTrackerViewModel.loadMatchTracker(this.eventId)
        }
    }

    /**
     * Reloads selections on IO, resets the PellaDex dialog and shows the ticket button again.
     */
    fun resetPellaDex() {
        selectionViewModel.viewModelScope.launch(Dispatchers.IO, block = LoadSelectionsTask(selectionViewModel, null))
        binding!!.pellaDexDialog.reset()
        (activity as? TicketButtonHost)?.showTicketButton(true)
    }

    /**
     * Binds the layout without a generated inflate helper. Each view's id is stored in missingId
     * before that view is looked up, so on the first absent view, control falls out of the nested
     * checks with missingId still naming it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_event_details, container, false)
        // Binds the layout by hand; the id of the first missing view is reported
        var missingId = R.id.barrier_94
        // The barrier, nested coordinator, progress bar, navigation view and view_a79 are only
        // checked for presence; none of them is passed to the binding.
        if (ViewBindings.findChildViewById<Barrier>(view, R.id.barrier_94) != null) {
            missingId = R.id.dialog
            val dialog = ViewBindings.findChildViewById<PellaDexDialog>(view, R.id.dialog)
            if (dialog != null) {
                missingId = R.id.toolbar_2
                val toolbar = ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.toolbar_2)
                if (toolbar != null) {
                    missingId = R.id.payout_widget
                    val payoutWidget = ViewBindings.findChildViewById<EarlyPayoutInfoWidget>(view, R.id.payout_widget)
                    if (payoutWidget != null) {
                        missingId = R.id.group_2
                        val group = ViewBindings.findChildViewById<Group>(view, R.id.group_2)
                        if (group != null) {
                            missingId = R.id.layout1_2
                            val layout1 = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout1_2)
                            if (layout1 != null) {
                                missingId = R.id.layout2_2
                                val layout2 = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout2_2)
                                if (layout2 != null) {
                                    missingId = R.id.nested_coordinator_layout_465
                                    if (ViewBindings.findChildViewById<NestedCoordinatorLayout>(view, R.id.nested_coordinator_layout_465) != null) {
                                        // The root itself is cast to ConstraintLayout and fills
                                        // two slots of the binding constructor.
                                        val rootLayout = view as ConstraintLayout
                                        missingId = R.id.progress_bar
                                        if (ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar) != null) {
                                            missingId = R.id.recycler1
                                            val recycler1 = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler1)
                                            if (recycler1 != null) {
                                                missingId = R.id.recycler2
                                                val recycler2 = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler2)
                                                if (recycler2 != null) {
                                                    missingId = R.id.recycler3
                                                    val recycler3 = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler3)
                                                    if (recycler3 != null) {
                                                        missingId = R.id.recycler4
                                                        val recycler4 = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler4)
                                                        if (recycler4 != null) {
                                                            missingId = R.id.recycler5
                                                            val recycler5 = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler5)
                                                            if (recycler5 != null) {
                                                                missingId = R.id.semaphore
                                                                val semaphore = ViewBindings.findChildViewById<NewSemaphoreWidget>(view, R.id.semaphore)
                                                                if (semaphore != null) {
                                                                    missingId = R.id.text1
                                                                    val text1 = ViewBindings.findChildViewById<TextView>(view, R.id.text1)
                                                                    if (text1 != null) {
                                                                        missingId = R.id.text2
                                                                        val text2 = ViewBindings.findChildViewById<TextView>(view, R.id.text2)
                                                                        if (text2 != null) {
                                                                            missingId = R.id.layout_navigation_view_5
                                                                            if (ViewBindings.findChildViewById<View>(view, R.id.layout_navigation_view_5) != null) {
                                                                                missingId = R.id.view_a79
                                                                                if (ViewBindings.findChildViewById<View>(view, R.id.view_a79) != null) {
                                                                                    missingId = R.id.divider_2
                                                                                    val divider = ViewBindings.findChildViewById<View>(view, R.id.divider_2)
                                                                                    if (divider != null) {
                                                                                        missingId = R.id.web_view1
                                                                                        val webView1 = ViewBindings.findChildViewById<WebView>(view, R.id.web_view1)
                                                                                        if (webView1 != null) {
                                                                                            missingId = R.id.web_view2
                                                                                            val webView2 = ViewBindings.findChildViewById<WebView>(view, R.id.web_view2)
                                                                                            if (webView2 != null) {
                                                                                                // Arguments are positional, so their order must
                                                                                                // match the constructor of EventDetailsBinding.
                                                                                                binding = EventDetailsBinding(
                                                                                                    rootLayout, dialog, toolbar, payoutWidget,
                                                                                                    group, layout1, layout2, rootLayout,
                                                                                                    recycler1, recycler2, recycler3, recycler4, recycler5,
                                                                                                    semaphore, text1, text2, divider, webView1,
                                                                                                    webView2
                                                                                                )
                                                                                                return rootLayout
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if toolbar_2 is absent, missingId still holds R.id.toolbar_2, and
        // getResourceName turns it into a readable name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The reset runs in GlobalScope, so it is not cancelled when the fragment or its view models
     * are cleared. It also undoes the ticket-button margins set in onViewCreated and shows the
     * button again.
     */
    override fun onDestroy() {
        GlobalScope.launch(Dispatchers.IO, block = ResetEventTask(leagueViewModel, null))
        (activity as? TicketButtonHost)?.resetMarginsToTicketButton()
        (activity as? TicketButtonHost)?.showTicketButton(true)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view is torn down first; from here on, every binding!! access
        // throws.
        binding = null
    }

    /**
     * onViewCreated runs before onStart, so eventId is already read when live updates and polling
     * start; both restart on every onStart.
     */
    override fun onStart() {
        super.onStart()
        leagueViewModel.startLiveUpdates(eventId, isStreamEnabled)
        matchTrackerViewModel.startPolling(eventId, 3_000, true)
    }

    override fun onStop() {
        super.onStop()
        // Calls startPolling with a -1 id, then also clears the poller's id and job directly, the
        // same steps handleLayoutEvent uses when the drop-down closes.
        matchTrackerViewModel.startPolling(-1L, 0L, false)
        val poller = matchTrackerViewModel.poller
        poller.eventId = -1L
        val job = poller.job
        if (job != null) {
            job.cancel(null)
            poller.job = null
        }
    }

    /**
     * Order matters here: eventId is read from the arguments before the view models are seeded
     * with it, and refreshEvent runs only after every observer below is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        streamPlayer = StreamPlayer(
            binding!!.streamWebView,
            binding!!.loginForStreamText,
        )
        // The match tracker web view gets its own state wrapper, which the semaphore widget uses
        // next to the stream player.
        val matchTrackerHelper = WebViewState(binding!!.matchTrackerWebView)
        binding!!.semaphoreWidget.setMatchTrackerHelper(matchTrackerHelper)
        binding!!.semaphoreWidget.streamingHelper = streamPlayer
        // Bundle.getLong returns 0 when "EVENT_ID" is absent; with no arguments at all, eventId
        // keeps its previous value, -1 on a first build.
        arguments?.let {
            eventId = it.getLong("EVENT_ID")
        }
        isStreamEnabled = true
        // Clears the previous event's state on IO before the new event's selections and games are
        // loaded.
        GlobalScope.launch(Dispatchers.IO, block = ResetEventTask(leagueViewModel, null))
        (selectionViewModel.pellaDexRepository.gameRepository as GameRepository).pellaDexLocalDataSource.lastEventId = eventId
        selectionViewModel.viewModelScope.launch(Dispatchers.IO, block = LoadSelectionsTask(selectionViewModel, null))
        // Market-name searches in handleContentEvent read this copy of the id.
        gamesViewModel.eventId = eventId
        selectionViewModel.loadGames()
        // Posts Unit as a bare trigger to the stream view model's reload request.
        streamViewModel.reloadRequest.postValue(Unit)

        (activity as? TicketButtonHost)?.setMarginsToTicketButton()

        binding!!.loginForStreamText.text = Translator.translate(R.string.you_must_login_for_stream, context)

        // The semaphore widget's two listeners are bound handler methods rather than this
        // fragment's own methods.
        binding!!.semaphoreWidget.setListener(SportEventsHandler(this, 3)::invoke);
        binding!!.semaphoreWidget.setNorsaBexListener(BraraTroFragmentCallback(this, 1)::invoke);
        // An adapter is created only when the recycler has none; it captures eventId as it stands
        // at creation time.
        if ((binding!!.eventsRecycler.adapter == null)) {
            binding!!.eventsRecycler.adapter = EventListAdapter(eventId, SportEventsHandler(this, 4))
        }
        binding!!.eventsRecycler.addOnScrollListener(scrollListener)
        // Item animators are switched off on all four lists, so submitted changes show at once.
        binding!!.eventsRecycler.itemAnimator = null
        binding!!.secondaryRecycler.itemAnimator = null
        binding!!.gameGroupsRecycler.itemAnimator = null
        binding!!.gamesRecycler.itemAnimator = null
        binding!!.eventNotExistText.text = Translator.translate(R.string.event_doesnt_exist_anymore, context)

        // Without a context, no background change is made; with one for which ThemeUtil.isNM is
        // true, the bet booster list gets the gradient background.
        context?.let {
            if (ThemeUtil.isNM(it)) {
                binding!!.betBoosterRecycler.setBackgroundResource(R.drawable.background_betbooster_gradient)
            }
        }

        binding!!.pellaDexDialog.setListener(
            BraraTroFragmentHandler(
                this, 11
            )
        );
        binding!!.pellaDexDialog.onClose =
            BraraTroFragmentHandler(this, 21);
        // The callback captures the binding object current at this point, not the field, so it
        // keeps referring to this view's binding.
        binding!!.earlyPayoutInfo.setListener(
            SportFilterTabCallback(
                this,
                binding!!,
                1
            )
        );
        // Also captures the current binding object.
        binding!!.earlyPayoutInfo.onShowChange = PayoutInfoCallback(binding!!, 2);
        if ((binding!!.gameGroupsRecycler.adapter == null)) {
            binding!!.gameGroupsRecycler.adapter = GameGroupAdapter(SportEventsHandler(this, 5))
        }
        // Gives the group list a placeholder background, set on every view build.
        binding!!.gameGroupsRecycler.setBackgroundResource(R.drawable.bg_game_group_recycler_view_placeholder)

        if (binding!!.gamesRecycler.adapter == null) {
            // The adapter is told whether ThemeUtil.isNM holds for the context and is built with
            // forDetailsMenu false; isEventDetails is then set on whichever adapter the recycler
            // holds.
            binding!!.gamesRecycler.adapter = GamesAdapter(
                ThemeUtil.isNM(requireContext()), forDetailsMenu = false, SportEventsHandler(this, 6)::invoke
            )
        }
        (binding!!.gamesRecycler.adapter as GamesAdapter?)?.isEventDetails = true

        // The payout widget starts expanded each time the view is built.
        binding!!.earlyPayoutInfo.setExpanded(true)

        // The adapter is kept weakly so it can be reused while it is still alive
        if (matchTrackerRef?.get() == null) {
            // Built only when no earlier adapter is still reachable through the weak reference.
            val cachedAdapter = BraraTroAdapter(
                true,
                BraraTroFragmentHandler(
                    this, 1
                )
            )
            matchTrackerRef = WeakReference(cachedAdapter)
        }
        binding!!.betBoosterRecycler.itemAnimator = null
        // Attaching it to the recycler gives the adapter a strong reference for as long as this
        // view lives.
        binding!!.betBoosterRecycler.adapter = matchTrackerRef?.get()

        // Every observer uses the fragment's view lifecycle as owner, so results stop arriving
        // once its view is destroyed.
        ObserverUtils.observe(
            owner = viewLifecycleOwner,
            liveData = streamViewModel.boosters,
            onSuccess = BraraTroFragmentHandler(
                this, 2
            ),
            onFailure = BraraTroFragmentHandler(
                this, 13
            )
        )

        // Only a success handler is registered here, so failures of this LiveData reach no handler
        // in this fragment.
        ObserverUtils.observe(
            owner = viewLifecycleOwner,
            liveData = gamesViewModel.liveState,
            onSuccess = BraraTroFragmentHandler(
                this, 23
            )
        )

        // Registered with observeEvent rather than observe, as is the account LiveData below.
        ObserverUtils.observeEvent(
            owner = viewLifecycleOwner,
            liveData = leagueViewModel.selectedEventId,
            onSuccess = BraraTroFragmentHandler(
                this, 26
            )
        )

        ObserverUtils.observe(
            owner = viewLifecycleOwner,
            liveData = selectionViewModel.livePellaDex,
            onSuccess = BraraTroFragmentHandler(
                this, 27
            )
        )

        // Failures go to a UnitCallback, which is given no reference to this fragment.
        ObserverUtils.observe(
            owner = viewLifecycleOwner,
            liveData = leagueViewModel.dropDownEvents,
            onSuccess = BraraTroFragmentHandler(
                this, 28
            ),
            onFailure = UnitCallback(
                11
            )
        )

        ObserverUtils.observe(
            owner = viewLifecycleOwner,
            liveData = leagueViewModel.streamResult,
            onSuccess = BraraTroFragmentHandler(
                this, 29
            ),
            onFailure = UnitCallback(
                12
            )
        )

        // Account results go to SportEventsHandler rather than BraraTroFragmentHandler.
        ObserverUtils.observeEvent(
            owner = viewLifecycleOwner,
            liveData = betViewModel.myAccount,
            onSuccess = SportEventsHandler(this, 0)
        )

        // The only observer here with success, failure and loading handlers.
        ObserverUtils.observe(
            owner = viewLifecycleOwner,
            liveData = leagueViewModel._ticketState,
            onSuccess = BraraTroFragmentHandler(
                this, 3
            ),
            onFailure = BraraTroFragmentHandler(
                this, 4
            ),
            onLoading = LoadingCallback(4)
        )
        ObserverUtils.observe(
            owner = viewLifecycleOwner,
            liveData = leagueViewModel.braraTroLiveData,
            onSuccess = BraraTroFragmentHandler(
                this, 5
            )
        )
        ObserverUtils.observe(
            owner = viewLifecycleOwner,
            liveData = sportsViewModel.regionsResult,
            onSuccess = BraraTroFragmentHandler(
                this, 6
            )
        )
        ObserverUtils.observe(
            owner = viewLifecycleOwner,
            liveData = ticketViewModel.sportsState,
            onSuccess =
                BraraTroFragmentHandler(
                    this, 7
                )
        )
        ObserverUtils.observe(
            owner = viewLifecycleOwner,
            liveData = leagueViewModel.liveData,
            onSuccess =
                BraraTroFragmentHandler(
                    this,
                    8
                )
        )
        ObserverUtils.observe(
            owner = viewLifecycleOwner,
            liveData = gamesViewModel.liveMatches,
            onSuccess =
                BraraTroFragmentHandler(
                    this, 9
                )
        )
        ObserverUtils.observe(
            owner = viewLifecycleOwner,
            liveData = gamesViewModel.liveEvents,
            onSuccess =
                BraraTroFragmentHandler(
                    this, 10
                )
        )
        ObserverUtils.observe(
            owner = viewLifecycleOwner,
            liveData = gamesViewModel.liveTemplateGames,
            onSuccess =
                BraraTroFragmentHandler(
                    this, 12
                )
        )
        ObserverUtils.observe(
            owner = viewLifecycleOwner,
            liveData = gamesViewModel.liveSearchResults,
            onSuccess =
                BraraTroFragmentHandler(
                    this, 14
                )
        )
        ObserverUtils.observe(
            owner = viewLifecycleOwner,
            liveData = gamesViewModel.liveHeader,
            onSuccess =
                BraraTroFragmentHandler(
                    this, 15
                )
        )
        ObserverUtils.observe(
            owner = viewLifecycleOwner,
            liveData = gamesViewModel.liveFilteredMatches,
            onSuccess =
                BraraTroFragmentHandler(
                    this, 16
                )
        )
        // Each loading report builds a BraraTroFragmentCallback and invokes it at once.
        ObserverUtils.observe(
            owner = viewLifecycleOwner,
            liveData = leagueViewModel.streamUrlLiveData,
            onSuccess =
                BraraTroFragmentHandler(
                    this, 17
                ),
            onLoading = { BraraTroFragmentCallback(
                this, 0
            )() }
        )
        ObserverUtils.observe(
            owner = viewLifecycleOwner,
            liveData = leagueViewModel.liveScore,
            onSuccess = BraraTroFragmentHandler(
                this, 18
            ),
        )
        ObserverUtils.observe(
            owner = viewLifecycleOwner,
            liveData = leagueViewModel.standardEvents,
            onSuccess =
                BraraTroFragmentHandler(
                    this, 19
                )
        )
        // Reversed from most observers here: success goes to a LoadingCallback and failure to the
        // fragment's handler.
        ObserverUtils.observe(
            owner = viewLifecycleOwner,
            liveData = gamesViewModel.liveGames,
            onSuccess = LoadingCallback(13),
            onFailure = BraraTroFragmentHandler(
                this, 20
            )
        )
        ObserverUtils.observe(
            owner = viewLifecycleOwner,
            liveData = streamViewModel.selections,
            onSuccess =
                BraraTroFragmentHandler(
                    this, 22
                )
        )
        ObserverUtils.observe(
            owner = viewLifecycleOwner,
            liveData = streamViewModel.boostCodes,
            onSuccess =
                BraraTroFragmentHandler(
                    this, 24
                ),
        )
        ObserverUtils.observe(
            owner = viewLifecycleOwner,
            liveData = streamViewModel.selectionErrors,
            onSuccess =
                BraraTroFragmentHandler(
                    this, 25
                )
        )

        // Called last so every observer above is already registered when the new loads start.
        refreshEvent()
    }

}
