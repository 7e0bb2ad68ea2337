/*
 * Hosts a sport-and-region event list with three tabs: by region, by time and antepost (outright
 * leagues). The selected tab index is kept in BettingViewModel.totalPages and picks both the
 * adapter that setupRecyclerViews attaches to the one RecyclerView and the load that
 * refreshEventsList starts. Loads run as jobs on the view models' scopes on Dispatchers.IO or as
 * posted requests, and results come back through observed LiveData into the adapters. Adapters are
 * held through weak references, and the region adapter serves both the region and the antepost
 * tab. Row clicks from adapters, the sticky header and the scroll listener all go through
 * handleEvent.
 */
package app.league.ui

import be.evvaria.meridianbet.common.R
import app.base2.BaseFragment2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity2
import app.eventlist.EventAdapter
import app.league.ui.SportEventsBinding as WebCardBinding
import be.evvaria.meridianbet.core.modelui.RegionDisplayModel as SportNavigationModel
import app.ui.dialogs.ViewUtils
import app.viewmodel.AntepostLoadJob
import app.viewmodel.BettingViewModel
import app.viewmodel.CasinoViewModel2
import app.viewmodel.EventsSubscriptionJob
import app.viewmodel.FavoriteLeagueViewModel
import app.viewmodel.FavoriteLeaguesLoadJob
import app.viewmodel.ListingViewModel
import app.viewmodel.LiveEventsViewModel
import app.viewmodel.RegionListingLoadJob
import app.viewmodel.RegionLoadJob
import app.viewmodel.SportTabsLoadJob
import app.viewmodel.SportsViewModel
import app.viewmodel.TicketViewModel2
import be.evvaria.meridianbet.common.R as AppResources
import be.evvaria.meridianbet.core.usecase.model.GetLeaguesValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import be.evvaria.meridianbet.core.usecase.model.ListenEventsByLeaguesValue
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.NestedCoordinatorLayout
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter
import be.evvaria.meridianbet.shared.ui.view.widget.sport.ActiveOption
import be.evvaria.meridianbet.shared.ui.view.widget.sport.InactiveOption
import cache.EventCache
import com.bumptech.glide.e_2
import com.google.android.material.appbar.AppBarLayout
import events.ui.EventsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import extensions.observeState
import sports.AddRemoveSelection
import sports.ChangeHeaderGame
import sports.ClickedEventId
import sports.EventAction
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import callbacks.EventCallback
import sports.FavoriteLeagueClicked
import sports.LeagueOutrightClicked
import ui.sticky.StickyHeaderDecoration
import ui.sticky.StickyScrollListener
import java.lang.ref.WeakReference

class SportEventsFragment2 : BaseFragment2() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the many binding!! uses assume they run
     * only while a view exists.
     */
    var binding: WebCardBinding? = null
    /**
     * The RecyclerView holds the adapter strongly only while it is attached, so once it is
     * detached the referent may be collected; setupRecyclerViews then builds a new adapter and
     * reference.
     */
    var regionAdapterRef: WeakReference<EventsAdapter>? = null
    var leagueAdapterRef: WeakReference<EventAdapter>? = null
    /**
     * Created when the time tab is set up; removed from the RecyclerView when switching to the
     * region or antepost tab.
     */
    var itemDecoration: StickyHeaderDecoration? = null
    /**
     * ownerProducer = { this } is also the default of viewModels(), so these three and the four
     * below are all scoped to this fragment.
     */
    private val sportViewModel: BettingViewModel by viewModels(
        ownerProducer = { this }
    )
    private val leagueViewModel: LiveEventsViewModel by viewModels(
        ownerProducer = { this }
    )
    private val regionViewModel: SportsViewModel by viewModels(
        ownerProducer = { this }
    )
    private val timeViewModel: FavoriteLeagueViewModel by viewModels()
    private val favoriteViewModel: TicketViewModel2 by viewModels()
    private val standardEventsViewModel: CasinoViewModel2 by viewModels()
    private val eventsViewModel: ListingViewModel by viewModels()
    /**
     * -1 marks an id that was never read; Bundle.getLong yields 0, not -1, when arguments exist
     * but lack the key.
     */
    var regionId = -1L
    var sportId = -1L
    /**
     * Passed to the region-tab load only; nothing in this class changes it.
     */
    var isFirstLoad: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, as onCreateView requires; the fragment manager attaches the
        // returned root.
        val view = inflater.inflate(R.layout.fragment_sports2, container, false)
        // Every required child view is checked; the id of the first missing one is reported.
        var id = R.id.app_bar_layout
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar_layout) != null) {
            id = R.id.layout_tabs_view_2
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_tabs_view_2) != null) {
                id = R.id.recycler_view_2
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_2)
                if (recyclerView != null) {
                    id = R.id.tab_filter
                    val tabFilter = ViewBindings.findChildViewById<SportTabFilter>(view, R.id.tab_filter)
                    if (tabFilter != null) {
                        id = R.id.second_view
                        val timeFilter = ViewBindings.findChildViewById<SportTimeFilter>(view, R.id.second_view)
                        if (timeFilter != null) {
                            id = R.id.title_5
                            val textView = ViewBindings.findChildViewById<TextView>(view, R.id.title_5)
                            if (textView != null) {
                                binding = WebCardBinding(
                                    view as NestedCoordinatorLayout,
                                    recyclerView,
                                    tabFilter,
                                    timeFilter,
                                    textView,
                                    8
                                )
                                // EventCache.items is emptied on every view creation, before
                                // onViewCreated starts any load that fills the lists.
                                EventCache.items.clear()
                                return binding!!.root as NestedCoordinatorLayout
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first view that was not found, so the message names it by resource
        // name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onStart() {
        super.onStart()
        // onViewCreated, which reads the ids from the arguments, runs before the first onStart, so
        // a sport id is known here when one was passed.
        if (sportId != -1L) {
            standardEventsViewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = EventsSubscriptionJob(standardEventsViewModel, true, regionId, sportId, null)
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // The same subscription job as in onStart, called with false and -1 ids; it runs on every
        // stop, even when onStart skipped its call.
        standardEventsViewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = EventsSubscriptionJob(standardEventsViewModel, false, -1L, -1L, null)
        )
        leagueViewModel.refreshSection(sportId)
    }

    override fun onDestroyView() {
        (binding?.thirdView as? RecyclerView)?.adapter = null
        binding = null
        itemDecoration = null
        regionAdapterRef = null
        leagueAdapterRef = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        timeViewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = FavoriteLeaguesLoadJob(timeViewModel, null)
        )

        // With no arguments both ids stay -1, and onStart then never subscribes.
        arguments?.let {
            regionId = it.getLong("REGION_ID")
            sportId = it.getLong("SPORT_ID")
        }
        // Visibility is set from the tab stored when the view is created; the tab callback below
        // does not change it.
        ViewUtils.setVisible(binding!!.fourthView as SportTimeFilter, getSportViewModel().totalPages == 1)
        val tabs = listOf(
            translate(AppResources.string.label_region),
            translate(AppResources.string.label_time),
            translate(AppResources.string.label_antepost)
        )
        (binding!!.firstView as SportTabFilter).setTabs({
            // Order matters: setupRecyclerViews must attach the new tab's adapter before
            // refreshEventsList, whose antepost branch checks which adapter is attached.
            getSportViewModel().totalPages = it
            setupRecyclerViews()
            refreshEventsList()
        }, tabs)
        // BettingViewModel is fragment-scoped, so a recreated view restores the adapter of the tab
        // selected before.
        setupRecyclerViews()

        (binding!!.fourthView as SportTimeFilter).bind(null, null) { refreshEventsList() }
        // All four sources feed the same region adapter, and each later emission replaces the
        // list (the antepost tab's outright leagues come on oddsResult).
        observeState(getRegionViewModel().resultLiveData, ::handleEventsList)
        observeState(getEventsViewModel().pageResult, ::handleEventsList)
        observeState(getEventsViewModel().messageLiveData, ::handleEventsList)
        observeState(getRegionViewModel().oddsResult, ::handleEventsList)
        observeState<List<*>?>(leagueViewModel.standardEvents) { handleStandardList(DataModelLive(it)) }
        observeState(getEventsViewModel().errorLiveData, ::handleServerException)
        observeState(getRegionViewModel().navigationLiveData, ::handleSportNavigation)
        observeState(timeViewModel.leaguesState, ::handleChoiceGroupEvent)
        // The sport's outright offer (SportTabsLoadJob) is stored when it answers: an antepost tab
        // opened before that lists the stored leagues again, as the sport screen's does.
        observeState<Any?>(getSportViewModel().resultState) { if (getSportViewModel().totalPages == 2) refreshEventsList() }
        // Loads the sport's outright offer; its answer arrives on resultState, observed above.
        val bettingViewModel = getSportViewModel()
        bettingViewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = SportTabsLoadJob(bettingViewModel, sportId, null)
        )
        // Loads the region; the result goes to navigationLiveData, whose handler does nothing with
        // it.
        val sportsViewModel = getRegionViewModel()
        sportsViewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = RegionLoadJob(sportsViewModel, regionId, sportId, null)
        )
        // Starts the first load for the current tab once all observers are registered, so no
        // emission is missed.
        refreshEventsList()
    }

    /**
     * Starts the load for the current tab; each result comes back through an observer from
     * onViewCreated: tab 0 via pageResult/messageLiveData, tab 1 via standardEvents, tab 2 via
     * oddsResult.
     */
    fun refreshEventsList() {
        when (getSportViewModel().totalPages) {
            0 -> {
                val listingViewModel = getEventsViewModel()
                listingViewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = RegionListingLoadJob(
                        listingViewModel,
                        sportId,
                        getEventsViewModel().pendingItems,
                        getEventsViewModel().selectedItems,
                        isFirstLoad,
                        regionId,
                        null
                    )
                )
            }

            1 -> {
                // The pinned header belongs to the old list, so it is dropped before new time-tab
                // data is requested.
                itemDecoration?.stickyHolder = null
                leagueViewModel.standardEventsRequest.postValue(
                    GetStandardEventByRegionValue(
                        sportId,
                        regionId,
                        getRegionViewModel().filterEnabled
                    )
                )
                getRegionViewModel().requestEvents(sportId, regionId, true)
            }

            2 -> {
                // The region adapter is emptied before the antepost load so region rows do not
                // stay visible until oddsResult answers; if another adapter is attached there is
                // nothing to clear.
                if ((binding!!.thirdView as RecyclerView).adapter is EventsAdapter) {
                    (regionAdapterRef?.get())?.submitEvents(emptyList<Any?>(), false)
                }
                val sportsViewModel = getRegionViewModel()
                sportsViewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = AntepostLoadJob(sportsViewModel, regionId, null)
                )
            }
        }
    }

    @JvmName("regionViewModelOf")
    fun getRegionViewModel(): SportsViewModel {
        return regionViewModel
    }

    @JvmName("sportViewModelOf")
    fun getSportViewModel(): BettingViewModel {
        return sportViewModel
    }

    @JvmName("eventsViewModelOf")
    fun getEventsViewModel(): ListingViewModel {
        return eventsViewModel
    }

    /**
     * Tabs 0 and 2 share one setup: no sticky header or scroll listener, region adapter attached.
     * Tab 1 attaches the league adapter with a sticky-header decoration and the scroll listener.
     */
    fun setupRecyclerViews() {
        when (getSportViewModel().totalPages) {
            0 -> {
                val thirdView = binding!!.thirdView as RecyclerView
                // Removal failures are swallowed, so switching tabs never fails at this step.
                try {
                    thirdView.removeOnScrollListener(scrollListener)
                    itemDecoration?.let(thirdView::removeItemDecoration)
                } catch (_: Exception) {
                }
                thirdView.itemAnimator = null
                // Reuses the adapter while the weak reference still holds it, keeping its list
                // across tab switches.
                var regionAdapter = regionAdapterRef?.get()
                if (regionAdapter == null) {
                    regionAdapter = EventsAdapter(::handleEvent)
                    regionAdapterRef = WeakReference(regionAdapter)
                }
                thirdView.adapter = regionAdapter
            }

            1 -> {
                val thirdView = binding!!.thirdView as RecyclerView
                thirdView.itemAnimator = null
                var leagueAdapter = leagueAdapterRef?.get()
                if (leagueAdapter == null) {
                    leagueAdapter = EventAdapter(::handleEvent, false)
                    leagueAdapterRef = WeakReference(leagueAdapter)
                }
                thirdView.adapter = leagueAdapter
                // A new decoration is made each time tab 1 is set up; the second callback tells
                // whether a position is an EventHeaderUI row, and getOrNull gives false for
                // positions outside the list.
                itemDecoration = StickyHeaderDecoration(
                    thirdView,
                    EventCallback { handleEvent(it as EventAction) },
                    EventCallback { position ->
                        leagueAdapterRef?.get()?.currentList?.getOrNull(position as Int) is EventHeaderUI
                    })
                thirdView.addOnScrollListener(scrollListener)
            }

            2 -> {
                val thirdView = binding!!.thirdView as RecyclerView
                try {
                    thirdView.removeOnScrollListener(scrollListener)
                    itemDecoration?.let(thirdView::removeItemDecoration)
                } catch (_: Exception) {
                }
                thirdView.itemAnimator = null
                var regionAdapter = regionAdapterRef?.get()
                if (regionAdapter == null) {
                    regionAdapter = EventsAdapter(::handleEvent)
                    regionAdapterRef = WeakReference(regionAdapter)
                }
                thirdView.adapter = regionAdapter
            }
        }
    }

    /**
     * Dispatches row, header and scroll actions: game choice, event opening, region and league
     * expansion, selections and favourites. BetClicked and ClickedLeague are deliberately not
     * handled.
     */
    fun handleEvent(event: EventAction) {
        if (event is ChangeHeaderGame) {
            (activity as? BaseActivity2)?.showChooseGameDialog(
                event.bottomView,
                event.selectedGame,
                event.groups,
                event.type,
                EventCallback { selectedPair ->
                    getSportViewModel().setSelectedMainType(selectedPair)
                    // Reloads the current tab so rows show the newly chosen main bet type.
                    refreshEventsList()
                }
            )
        } else if (event is ClickedEventId) {
            mainNavigator().openEvent(event.id)
        } else if (event !is EventAction.BetClicked && event !is EventAction.ClickedLeague) {
            when (event) {
                is EventAction.OnShowMoreRegion -> {
                    e_2.e(getEventsViewModel().pendingItems, event.region)
                    // The listing selection is posted before reloading so the event stream and the
                    // region list use the same league set.
                    postEventsByLeagues()
                    refreshEventsList()
                }

                is EventAction.OnSabanChange -> {
                    mainNavigator().openLeague(event.lId, event.region, sportId, true)
                }

                is EventAction.OnShowMoreRegionLeagues -> {
                    e_2.e(getEventsViewModel().selectedItems, event.region)
                    postEventsByLeagues()
                    // Also requests the leagues for the updated selected items.
                    getEventsViewModel().leaguesRequest.postValue(
                        GetLeaguesValue(getEventsViewModel().selectedItems)
                    )
                    refreshEventsList()
                }

                is EventAction.OnShowMoreRegionLeaguesWithLeagues -> {
                    val listingViewModel = getEventsViewModel()
                    e_2.e(listingViewModel.pendingItems, event.region)
                    // This variant updates pendingItems and toggledRegions together before the
                    // same three requests as the case above.
                    e_2.e(listingViewModel.toggledRegions, event.region)
                    postEventsByLeagues()
                    getEventsViewModel().leaguesRequest.postValue(
                        GetLeaguesValue(getEventsViewModel().selectedItems)
                    )
                    refreshEventsList()
                }

                is AddRemoveSelection -> {
                    favoriteViewModel.selectTicket(event.selectionId)
                }

                is FavoriteLeagueClicked -> {
                    timeViewModel.addFavoriteLeague(event.value)
                }

                is LeagueOutrightClicked -> {
                    mainNavigator().openLeague(event.leagueId, event.regionId, sportId, true)
                }

                else -> Unit
            }
        }
    }

    /**
     * Posts the sport id with the current selectedItems; every region and league expansion case
     * calls this before refreshing.
     */
    private fun postEventsByLeagues() {
        getEventsViewModel().eventsByLeaguesRequest.postValue(
            ListenEventsByLeaguesValue(sportId, getEventsViewModel().selectedItems)
        )
    }

    /**
     * Feeds the region adapter for tabs 0 and 2; if no adapter exists or it was collected, the
     * items are dropped.
     */
    private fun handleEventsList(items: List<Any>) {
        (regionAdapterRef?.get())?.submitEvents(items, false)
    }

    private fun handleSportNavigation(data: SportNavigationModel) {
    }

    /**
     * Returns when the wrapper or its standardSportItem is null; otherwise it drops the pinned
     * header, submits the events and redraws the decorations so headers match the new rows.
     */
    private fun handleStandardList(dataModelLive: DataModelLive?) {
        val data = dataModelLive?.standardSportItem ?: return
        itemDecoration?.stickyHolder = null
        (leagueAdapterRef?.get())?.submitEvents(data.events)
        binding?.thirdView?.invalidateItemDecorations()
    }

    /**
     * One instance, so the removeOnScrollListener calls match the addOnScrollListener call; only
     * EventAction values reach handleEvent.
     */
    private val scrollListener = StickyScrollListener(EventCallback { if (it is EventAction) handleEvent(it) }, 0)

    /**
     * today pairs each non-empty group with its index. With group sizes [2, 0, 3] it is [(g0, 0),
     * (g2, 2)].
     */
    private fun handleChoiceGroupEvent(events: List<ChoiceGroupEvent>) {
        val today = (events.indices).mapNotNull { i ->
            if (events[i].events.isNotEmpty()) {
                Pair(events[i].group, i)
            } else {
                null
            }
        }
        val title = getString(AppResources.string.label_today)

        val subLabel: String? = null
        // For each non-empty group that has a successor, pairs that next group with its index;
        // with sizes [2, 0, 3] this gives [(g1, 1)], since group 2 is last.
        val tomorrow = (events.indices).mapIndexedNotNull { i, _ ->
            if (events[i].events.isNotEmpty() && i + 1 < events.size) {
                Pair(events[i + 1].group, i + 1)
            } else {
                null
            }
        }
        val inactiveOption = InactiveOption(title, subLabel, today)
        // Both options use the label_today title and a null sub-label; the active one carries the
        // next-group list and the inactive one the non-empty list.
        val activeOption = ActiveOption(
            getString(AppResources.string.label_today),
            subLabel,
            tomorrow
        )
        (binding?.fourthView as? SportTimeFilter)?.bind(activeOption, inactiveOption, ::handleEvent)
    }

    /**
     * On an error from the listing, only the time filter's underline is reset; the lists keep
     * their content.
     */
    private fun handleServerException(data: String?) {
        (binding?.fourthView as? SportTimeFilter)?.resetUnderline()
    }
}
