/*
 * Shows a sport's events in three tabs (time, region, antepost), with a sports row above and an
 * hour filter, and does all loading through view models kept in the activity's store. The sport id
 * lives in sportViewModel.lastUpdateTime and the open tab in pageNumber. selectSport stores the id
 * and calls refreshData, which asks the view model that matches the tab, while selectTab swaps the
 * list's adapter through setupRecyclerView. Results come back through LiveData observers
 * registered in onViewCreated and are pushed into adapters held by weak references, which are made
 * again when lost. onStart chooses between a full sport load and a light refresh from the expanded
 * flag and the time onStop stores in e_2.b_3.
 */
package app.league.ui

import app.base2.BaseFragment2 as BaseFragment
import app.errors2.EmptyResult
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity2
import app.coroutine.result.UnitValue
import app.eventlist.EventAdapter
import app.ui.binding.WebCardBinding
import app.ui.dialogs.PlaceholderFactory
import app.ui.dialogs.setVisible
import app.viewmodel.BettingViewModel
import app.viewmodel.CasinoViewModel2
import app.viewmodel.FavoriteLeagueViewModel
import app.viewmodel.LiveEventsViewModel
import app.viewmodel.SportsViewModel
import app.viewmodel.TicketViewModel2
import app.viewmodel.getStandardRegions
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue
import be.evvaria.meridianbet.shared.ui.view.threelevel.ThreeLevelAdapter
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter
import com.bumptech.glide.e_2
import app.coroutines.CoroutineDispatchers
import app.coroutines.CoroutineLauncher
import app.coroutines.CoroutineScopes
import extensions.observeLiveData
import java.lang.ref.WeakReference
import sports.AddRemoveSelection
import sports.ChangeHeaderGame
import sports.ClickedEventId
import sports.EventAction
import callbacks.EventCallback
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import app.ticket.listeners.DispatchLambda
import sports.FavoriteLeagueClicked
import sports.IgnoredAction
import sports.LeagueClicked
import sports.LeagueOutrightClicked
import sports.RegionClicked
import sports.RegionCollapsed
import sports.RegionExpanded
import sports.SportAdapter
import ui.sticky.StickyHeaderDecoration
import ui.sticky.StickyScrollListener
import app.util.DateFormatter

class SportFragment : BaseFragment() {
    /**
     * Set only by onCreateView once every required view is found; binding dereferences it with !!,
     * so reading binding before then throws.
     */
    private var _binding: WebCardBinding? = null

    val binding get() = _binding!!

    /**
     * The time tab's EventAdapter, held weakly; a new one is made when the reference is gone or
     * the list holds another adapter type.
     */
    var listAdapterRef: WeakReference<EventAdapter>? = null

    /**
     * Sports row adapter, reused across view recreation while the weak reference still holds it,
     * so it keeps the sport id it was built with.
     */
    private var eventAdapterRef: WeakReference<SportAdapter>? = null

    /**
     * The region tab's adapter, reused by setupRecyclerView on page 1 while still reachable.
     */
    var threeLevelAdapterRef: WeakReference<ThreeLevelAdapter>? = null

    /**
     * True for the next-matches screen: onStart hides the tab bar, page 0 is forced and the hour
     * filter defaults to "ALL". Once true, it is not read from the arguments again.
     */
    var isNextData: Boolean = false

    /**
     * Only ever set to true here, in onViewCreated.
     */
    var sportIdPreset: Boolean = false

    /**
     * Created in setupRecyclerView on page 0 only; other code checks isInitialized or wraps its
     * use in try, since the screen can open on tab 1 or 2.
     */
    lateinit var headerItemDecoration: StickyHeaderDecoration

    /**
     * Read from the IS_OUTRIGHT_DEFAULT argument each time a sport id is taken from the arguments.
     */
    var isOutrightDefault: Boolean = false

    /**
     * These view models belong to the activity's store, as the league screen's do, so pageNumber,
     * expanded, selectedFilter and the sport id outlive this fragment.
     */
    private val sportViewModel: BettingViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    /**
     * Loads the sections and the markets, and gives the standard events that are re-posted into
     * sportViewModel.resultState.
     */
    private val eventsViewModel: LiveEventsViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    /**
     * Handles the star on leagues through addFavoriteLeague, and its requestTrigger is posted on
     * each onStart.
     */
    val outrightViewModel: FavoriteLeagueViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    /**
     * Owns regionItems (regions expanded on the region tab) and sportItems (those expanded on the
     * other tabs); handleAction changes both, and refreshData and the resultState observer read
     * them.
     */
    private val regionViewModel: SportsViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    /**
     * Gets loadResultsPage with the sport id and a delay on start, -1 with false on stop, and the
     * current sport's favourite flag.
     */
    private val marketViewModel: CasinoViewModel2 by viewModels(
        ownerProducer = { requireActivity() }
    )

    /**
     * Used only to toggle a ticket selection for AddRemoveSelection.
     */
    private val oddsViewModel: TicketViewModel2 by viewModels(
        ownerProducer = { requireActivity() }
    )

    /** The screen's view models, as the screen's callbacks reach them. */
    @JvmName("sportViewModelOf")
    fun getSportViewModel() = sportViewModel

    @JvmName("regionViewModelOf")
    fun getRegionViewModel() = regionViewModel

    @JvmName("eventsViewModelOf")
    fun getEventsViewModel() = eventsViewModel

    /**
     * Built with the fragment, before any decoration exists; the callback reads
     * headerItemDecoration only when it is invoked, so the lateinit is not touched at
     * construction.
     */
    private val scrollListener = StickyScrollListener(EventCallback { headerItemDecoration }, 0)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the views are then looked up in a fixed order before the
        // binding is built.
        val view = inflater.inflate(R.layout.fragment_sport, container, false)
        // Every view of the layout has to be present; otherwise the first missing id is reported.
        var missingId = R.id.layout_tabs_view_2
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_tabs_view_2) != null) {
            missingId = R.id.recycler_view_2
            val firstView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_2)
            if (firstView != null) {
                missingId = R.id.championships_recycler_view
                val thirdView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.championships_recycler_view)
                if (thirdView != null) {
                    missingId = R.id.tab_filter
                    val fourthView = ViewBindings.findChildViewById<SportTabFilter>(view, R.id.tab_filter)
                    if (fourthView != null) {
                        missingId = R.id.second_view
                        val secondView = ViewBindings.findChildViewById<SportTimeFilter>(view, R.id.second_view)
                        if (secondView != null) {
                            missingId = R.id.view_9d1
                            if (ViewBindings.findChildViewById<View>(view, R.id.view_9d1) != null) {
                                missingId = R.id.cyteto_telecom_view_15
                                if (ViewBindings.findChildViewById<View>(view, R.id.cyteto_telecom_view_15) != null) {
                                    missingId = R.id.view_ac9
                                    if (ViewBindings.findChildViewById<View>(view, R.id.view_ac9) != null) {
                                        missingId = R.id.view_aca
                                        if (ViewBindings.findChildViewById<View>(view, R.id.view_aca) != null) {
                                            // The four views found above go to the binding in the
                                            // order recycler_view_2, championships_recycler_view,
                                            // tab_filter, second_view; the last four ids are only
                                            // checked for presence.
                                            val root = view as ConstraintLayout
                                            _binding = WebCardBinding(root, firstView, thirdView, fourthView, secondView, 9)
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so missingId names the lookup that failed; for
        // example tab_filter when both recyclers were found but it was not.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after super.onDestroy. It works because the view models are owned by the
        // activity and are still alive.
        eventsViewModel.loadMarkets(sportViewModel.lastUpdateTime)
        // With the stored stop time cleared, the next onStart skips the staleness check and takes
        // the 8000 delay.
        e_2.b_3 = -1L
    }

    override fun onStart() {
        super.onStart()
        // e_2.b_3 holds the last onStop time or -1. When more than 300000 has passed since then,
        // expanded is cleared, so the start below does a full selectSport instead of a light
        // refresh, and the stored time is dropped.
        if (e_2.b_3 != -1L) {
            if (DateFormatter.now() - e_2.b_3 > 300000) {
                sportViewModel.expanded = false
                e_2.b_3 = -1L
            }
        }
        // Next matches with no preset sport always start on the "ALL" hour.
        if (isNextData && !sportIdPreset) {
            sportViewModel.selectedFilter = "ALL"
        }
        (binding.fourthView as SportTabFilter).setVisible(!isNextData)
        sportViewModel.loading = false
        sportViewModel.reload()
        sportViewModel.sportIdTrigger.postValue(Unit)
        // On the first start (expanded false) the sport is selected: the held id, or 58 when none
        // is held (-1). Later starts call refreshData(false), which on page 0 loads with reload
        // false because expanded is already true.
        if (!sportViewModel.expanded) {
            selectSport(
                if (sportViewModel.lastUpdateTime == -1L) 58L else sportViewModel.lastUpdateTime
            )
        } else {
            refreshData(false)
        }
        // Set after the branch so that the first start still takes the selectSport path; the hour
        // filter bind in onViewCreated then restores the stored hour.
        sportViewModel.expanded = true
        outrightViewModel.requestTrigger.postValue(UnitValue.instance)
        if (sportViewModel.lastUpdateTime != -1L) {
            // Delay for the results page: 8000 with no stored stop time or a stale one, 700 when a
            // positive stop time lies within 300000. For example, b_3 = -1 gives 8000, and a stop
            // 1000 earlier gives 700.
            val delay = if (e_2.b_3 == -1L) {
                8000L
            } else {
                if ((DateFormatter.now() - e_2.b_3) > 300000) {
                    8000L
                } else {
                    if (e_2.b_3 > 0) 700L else 8000L
                }
            }
            marketViewModel.loadResultsPage(sportViewModel.lastUpdateTime, delay, true)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the results page (-1, false), records the stop time in appScope, off the lifecycle
        // callback, and clears the current sport's favourite flag.
        marketViewModel.loadResultsPage(-1L, 8000L, false)
        CoroutineLauncher.launch(
            coroutineScope = CoroutineScopes.appScope,
            block = {
                e_2.b_3 = DateFormatter.now()
            }
        )
        marketViewModel.setEventFavourite(sportViewModel.lastUpdateTime, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sections load only when not expanded, on the io dispatcher.
        // The view model is taken here, on the main thread: taken first on the io thread, it
        // raced the observers below for the activity's store and they could watch another copy.
        if (!sportViewModel.expanded) {
            val events = eventsViewModel
            CoroutineLauncher.launch(
                coroutineScope = CoroutineScopes.appScope,
                dispatcher = CoroutineDispatchers.io,
                block = {
                    events.loadSections()
                }
            )
        }
        // With no arguments nothing is read: the sport id, page and flags stay as the view model
        // holds them.
        arguments?.let {
            if (!isNextData) isNextData = it.getBoolean("IS_NEXT_DATA")
            // Next matches list the time tab's matches: its tabs are hidden, so a tab left open on the
            // activity's view model (the antepost one) is not kept.
            if (isNextData) sportViewModel.pageNumber = 0

            // A sport id already held by the shared view model wins over a SPORT_ID argument of -1
            // (the bar's Sports, next matches); a sport the screen is opened for (a menu row, a home
            // top sport) is taken, once: its view made again on coming back keeps the held one.
            // sportIdPreset then stops onStart from forcing the "ALL" filter.
            if (sportViewModel.lastUpdateTime != -1L && it.getLong("SPORT_ID") == -1L) {
                sportIdPreset = true
            } else {
                // The argument is set to -1 after it is read. Example: opened with SPORT_ID 5,
                // lastUpdateTime becomes 5 and the argument becomes -1; on the next onViewCreated,
                // 5 != -1 and the argument is -1, so sportIdPreset is set. A missing SPORT_ID
                // reads as 0, the Bundle default, and is taken as the id.
                sportViewModel.lastUpdateTime = it.getLong("SPORT_ID")
                it.putLong("SPORT_ID", -1L)
                // Opens the antepost tab without loading, since onStart loads anyway, then syncs
                // the tab bar to pageNumber; selectTab returns early if page 2 was already open.
                if (it.getBoolean("ONLY_OUTRIGHT_STANDARD", false)) {
                    selectTab(pos = 2, reload = false)
                    (binding.fourthView as SportTabFilter).setSelected(sportViewModel.pageNumber)
                }
                isOutrightDefault = it.getBoolean("IS_OUTRIGHT_DEFAULT")
            }
        }

        // An empty time window (EmptyResult) sets the hour filter back to "ALL" and reloads the sport
        // (case 11 of ViewEventHandler, the compiled form); other errors are shown.
        observeLiveData(sportViewModel.loadingState, { isLoading(it) }, {
            // Resetting both the view's hour and the view model's filter keeps them in step before
            // selectSport reloads with them.
            if (it !is EmptyResult) handleError(it) else {
                (binding.secondView as SportTimeFilter).hour = "ALL"
                sportViewModel.selectedFilter = "ALL"
                selectSport(sportViewModel.lastUpdateTime)
            }
        })
        // Standard events are not shown directly; they are re-posted into
        // sportViewModel.resultState, so one observer below decides which adapter receives them.
        observeLiveData(eventsViewModel.standardEventResult, {
            val event = it
            sportViewModel.resultState.postValue(event)
        })
        observeLiveData(sportViewModel.sportIdResult, {
            // The standard sports fill the sports row (case 13 of ViewEventHandler, the compiled form).
            eventAdapterRef?.get()?.submitSports(it as? List<*> ?: emptyList<Any>())
        })
        // Region events reach the list only while it holds a ThreeLevelAdapter; otherwise the
        // result is dropped.
        observeLiveData(regionViewModel.eventsResult, {
            ((binding.thirdView as RecyclerView).adapter as? ThreeLevelAdapter)?.submitEvents(it as List<*>, false)
        }, { handleError(it) })
        // The sport's events fill the list while its EventAdapter is installed (case 12 of
        // ViewEventHandler, the compiled form).
        // The antepost tab's outrights, once stored, are listed by region (getStandardRegions).
        observeLiveData(sportViewModel.resultState, {
            // Routed by the adapter now installed. The time tab submits through listAdapterRef,
            // which setupRecyclerView pointed at that same adapter. The antepost tab ignores the
            // payload and asks for the regions of the sportItems ids, as strings. The region tab
            // does nothing here.
            val adapter = (binding.thirdView as RecyclerView).adapter
            if (adapter is EventAdapter) {
                listAdapterRef?.get()?.submitList(it as List<EventUI>?)
            } else if (adapter is ThreeLevelAdapter && sportViewModel.pageNumber == 2) {
                regionViewModel.getStandardRegions(sportViewModel.lastUpdateTime, ArrayList(regionViewModel.sportItems.map { id -> id.toString() }), true)
            }
        })
        // Filter results replace the region list's events, in the same way as eventsResult.
        observeLiveData(regionViewModel.filtersResult, {
            ((binding.thirdView as RecyclerView).adapter as? ThreeLevelAdapter)?.submitEvents(it as List<*>, false)
        }, { handleError(it) })
        // League loading and its errors share isLoading and handleError with the sport's loading
        // state.
        observeLiveData(outrightViewModel.leaguesState, { isLoading(it) }, { handleError(it) })
        // A refused star (a guest's, FavoriteLeagueUseCase) is shown, and the tab's list is read again
        // so the star shows the stored choice.
        observeLiveData(outrightViewModel.favoritesResult, {}, { handleError(it); refreshData(true) })
        observeLiveData(outrightViewModel.leaguesResult, {
            handleError(it)
        })
        binding.apply {
            // Runs before the adapters below, so the main list matches a pageNumber kept from an
            // earlier visit; the hour filter is shown only on page 0.
            setupRecyclerView()
            (binding.secondView as SportTimeFilter).setVisible(sportViewModel.pageNumber == 0)
            (firstView as RecyclerView).itemAnimator = null
            // The sports row reuses its adapter while the weak reference holds one; a new adapter
            // is built with the current sport id and selects the clicked sport.
            var eventAdapter = eventAdapterRef?.get()
            if (eventAdapter == null) {
                eventAdapter = SportAdapter(
                    this@SportFragment.sportViewModel.lastUpdateTime,
                    isInOutright = false,
                    ignoreStatistics = false
                ) { selectSport((it as SportUI).id) }
                eventAdapterRef = WeakReference(eventAdapter)
            }
            (firstView as RecyclerView).adapter = eventAdapter
            (fourthView as SportTabFilter).setTabs(
                listener = {
                    selectTab(it, true)
                },
                translations = listOf(
                    translate(R.string.label_time),
                    translate(R.string.label_region),
                    translate(R.string.label_antepost)
                )
            )
            (fourthView as SportTabFilter).setSelected(sportViewModel.pageNumber)
            (secondView as SportTimeFilter).bind(
                hour = if (sportViewModel.expanded) {
                    // After the first start, the filter restores the stored hour and firstLoad;
                    // before it, next matches show "ALL" and other screens pass null for both.
                    sportViewModel.selectedFilter
                } else {
                    if (isNextData) {
                        "ALL"
                    } else {
                        null
                    }
                },
                time = if (sportViewModel.expanded) sportViewModel.firstLoad else null
            ) {
                // A new hour is stored, firstLoad is cleared and the open tab reloads as a first
                // load.
                sportViewModel.selectedFilter = it.hour
                sportViewModel.firstLoad = false
                refreshData(true)
            }
        }
    }

    /**
     * Loads the open tab's data for the current sport id; the results arrive through the observers
     * in onViewCreated. firstLoad matters only on page 0.
     */
    fun refreshData(firstLoad: Boolean) {
        when (sportViewModel.pageNumber) {
            0 -> {
                // Clears the pinned header holder before the list is replaced.
                if (::headerItemDecoration.isInitialized) headerItemDecoration.stickyHolder = null
                sportViewModel.loading = false
                eventsViewModel.standardEventValue.postValue(
                    GetStandardEventValue(
                        sportViewModel.lastUpdateTime,
                        sportViewModel.firstLoad,
                        sportViewModel.selectedFilter
                    )
                )
                // reload is false only when the screen is already expanded and this is not a first
                // load: onStart's refreshData(false) gives false, while selectSport or an hour
                // change gives true.
                sportViewModel.load(reload = if (sportViewModel.expanded && !firstLoad) false else true)
            }

            1 -> {
                // Keeps the regions listed in regionItems expanded. hasMorePages is passed as
                // loadMore; selectSport and selectTab set it to true.
                regionViewModel.standardRegionsLoadCoroutine(
                    sportId = sportViewModel.lastUpdateTime,
                    expandedRegions = regionViewModel.regionItems,
                    loadMore = sportViewModel.hasMorePages
                )
            }

            2 -> {
                // The antepost list is emptied before loading, so the previous sport's outrights
                // are not shown meanwhile.
                if ((binding.thirdView as RecyclerView).adapter is ThreeLevelAdapter) {
                    ((binding.thirdView as RecyclerView).adapter as ThreeLevelAdapter).submitList(emptyList())
                }
                sportViewModel.loadStandardOutrightBySport(sportId = sportViewModel.lastUpdateTime)
            }
        }
    }

    /**
     * Installs the adapter, and on page 0 the sticky decoration and scroll listener, that match
     * pageNumber on the main list.
     */
    private fun setupRecyclerView() {
        when (sportViewModel.pageNumber) {
            0 -> {
                (binding.thirdView as RecyclerView).apply {
                    itemAnimator = null
                    var listAdapter = listAdapterRef?.get()
                    // A new EventAdapter is also made when the list holds another adapter, so
                    // coming back from tab 1 or 2 starts with a fresh list.
                    if (listAdapter == null || adapter !is EventAdapter) {
                        listAdapter = EventAdapter(this@SportFragment::handleAction, false)
                        listAdapterRef = WeakReference(listAdapter)
                    }
                    itemAnimator = null
                    adapter = listAdapter
                    // A new decoration is made on each page-0 setup. The first callback forwards
                    // header clicks to handleAction; the next two tell whether a position is a
                    // header and whether it is a non-live header.
                    headerItemDecoration = StickyHeaderDecoration(
                        this,
                        EventCallback { handleAction(it as EventAction) },
                        EventCallback { itemPosition ->
                            try {
                                // A position past the end of currentList throws and counts as not
                                // a header; a missing adapter gives null, which also yields false.
                                val item = listAdapterRef?.get()?.currentList?.get(itemPosition as Int)
                                item is EventHeaderUI
                            } catch (_: Exception) {
                                false
                            }
                        },
                        EventCallback { itemPosition ->
                            try {
                                val item = listAdapterRef?.get()?.currentList?.get(itemPosition as Int)
                                item is EventHeaderUI && !item.isLive
                            } catch (_: Exception) {
                                false
                            }
                        }
                    )
                    addItemDecoration(headerItemDecoration)
                    // Uses the listener built with the fragment, so tabs 1 and 2 can remove it by
                    // reference.
                    addOnScrollListener(scrollListener)
                }
            }

            1 -> {
                (binding.thirdView as RecyclerView).apply {
                    // Wrapped because headerItemDecoration is unset when the screen opens on tab 1
                    // or 2; reading it then throws, and the exception is ignored.
                    try {
                        removeOnScrollListener(scrollListener)
                        removeItemDecoration(headerItemDecoration)
                    } catch (_: Exception) {
                    }
                    var threeLevelAdapter = threeLevelAdapterRef?.get()
                    if (threeLevelAdapter == null) {
                        threeLevelAdapter = ThreeLevelAdapter(this@SportFragment::handleAction)
                        threeLevelAdapterRef = WeakReference(threeLevelAdapter)
                    }
                    adapter = threeLevelAdapter
                    itemAnimator = null
                }
            }

            2 -> {
                (binding.thirdView as RecyclerView).apply {
                    try {
                        removeOnScrollListener(scrollListener)
                        removeItemDecoration(headerItemDecoration)
                    } catch (_: Exception) {
                    }
                    itemAnimator = null
                    // Keeps a ThreeLevelAdapter already installed; otherwise it makes one, which
                    // is not stored in threeLevelAdapterRef.
                    if (adapter == null || adapter !is ThreeLevelAdapter) {
                        adapter = ThreeLevelAdapter(this@SportFragment::handleAction)
                    }
                }
            }
        }
    }

    /**
     * Stores the id first, because refreshData and setEventFavourite read it back from the view
     * model. Placeholders fill the time list until results come, the paging flags are reset, the
     * results page loads with an 8000 delay, and the open tab reloads as a first load.
     */
    fun selectSport(sportId: Long) {
        sportViewModel.lastUpdateTime = sportId
        listAdapterRef?.get()
            ?.submitList(PlaceholderFactory.createPlaceholders(12, 2))
        sportViewModel.selectItem(sportId, false)
        sportViewModel.hasMorePages = true
        sportViewModel.hasMoreLeagues = true
        sportViewModel.hasMoreEvents = true
        marketViewModel.loadResultsPage(sportId, 8000, true)
        refreshData(true)
        marketViewModel.setEventFavourite(sportViewModel.lastUpdateTime, true)
    }

    fun selectTab(pos: Int, reload: Boolean) {
        // Choosing the open tab again does nothing, with no list reset and no reload.
        if (sportViewModel.pageNumber == pos) return
        // Any tab change forgets the regions expanded on the region tab; sportItems is kept.
        regionViewModel.regionItems.clear()
        sportViewModel.hasMorePages = true
        sportViewModel.hasMoreLeagues = true
        sportViewModel.hasMoreEvents = true
        sportViewModel.pageNumber = pos
        // pageNumber is set first because setupRecyclerView reads it to pick the adapter.
        setupRecyclerView()
        (binding.secondView as SportTimeFilter).setVisible(pos == 0)
        if (::headerItemDecoration.isInitialized) headerItemDecoration.stickyHolder = null
        if (reload) refreshData(true)
    }

    /**
     * Clicks navigate through mainNavigator with the held sport id, expand and collapse update the
     * expanded-id lists, and selection and star actions go to their view models.
     */
    fun handleAction(action: EventAction) {
        when (action) {
            is ChangeHeaderGame -> {
                // Refreshes the section, then asks the activity for the game chooser; with a host
                // that is not a BaseActivity2, only the refresh runs.
                eventsViewModel.refreshSection(action.sportType, action.id)
                (activity as? BaseActivity2)?.showChooseGameDialog(
                    action.bottomView,
                    action.selectedGame,
                    action.groups,
                    action.type,
                    DispatchLambda(13, this, action)
                )
            }

            is ClickedEventId -> mainNavigator().showMatchDetails(action.id)
            is RegionClicked -> {
                mainNavigator().showRegion(
                    regionId = action.regionId,
                    sportId = this@SportFragment.sportViewModel.lastUpdateTime
                )
            }

            is RegionCollapsed -> {
                // A collapse reloads the regions: on the region tab through regionItems with
                // loadMore false, on the other tabs through the expanded list in sportItems.
                if (sportViewModel.pageNumber == 1) {
                    e_2.e(regionViewModel.regionItems, action.regionId)
                    regionViewModel.standardRegionsLoadCoroutine(
                        sportId = sportViewModel.lastUpdateTime,
                        expandedRegions = regionViewModel.regionItems,
                        loadMore = false
                    )
                } else {
                    e_2.e(regionViewModel.sportItems, action.regionId)
                    regionViewModel.loadExpandedRegions(
                        sportViewModel.lastUpdateTime,
                        false,
                        regionViewModel.sportItems as ArrayList<Long>
                    )
                }
            }

            is LeagueClicked ->
                mainNavigator().showLeague(
                    regionId = action.regionId,
                    leagueId = action.leagueId,
                    sportId = sportViewModel.lastUpdateTime,
                    isOutright = false
                )

            is LeagueOutrightClicked ->
                mainNavigator().showLeague(
                    regionId = action.regionId,
                    leagueId = action.leagueId,
                    sportId = sportViewModel.lastUpdateTime,
                    isOutright = true
                )

            is RegionExpanded -> {
                // Expanding only records the id without reloading; page 1's refreshData and the
                // next collapse read the list.
                if (sportViewModel.pageNumber == 1) {
                    regionViewModel.regionItems.add(action.regionId)
                } else {
                    regionViewModel.sportItems.add(action.regionId)
                }
            }

            is AddRemoveSelection -> oddsViewModel.selectTicket(action.selectionId)
            is FavoriteLeagueClicked -> outrightViewModel.addFavoriteLeague(action.value)
            is IgnoredAction -> {

            }
        }
    }
}
