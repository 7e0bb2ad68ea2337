/*
 * Shows a league's events in three tabs: matches at index 0, regions at 1 and outright at 2. The
 * current tab is held in filterViewModel.pageSize. onViewCreated reads the ids from the arguments,
 * builds the tab filter and the adapter for the current tab, subscribes to the view-model streams
 * and finally calls fetchData. refreshEventsList asks the view model for the current tab's data,
 * and each observer hands a delivered list only to the adapter type of its own tab, ignoring it
 * otherwise. handleEvent routes user actions from the adapters; selecting a league resets the
 * screen to tab 0 and reloads everything. All view models except the scroll tracker are scoped to
 * the activity, so state such as pageSize and eventItems outlives this fragment's view.
 */
package app.league.ui

import app.base2.BaseFragment2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity2
import app.viewmodel.BettingViewModel
import app.viewmodel.CasinoViewModel2
import app.viewmodel.FavoriteLeagueViewModel
import app.viewmodel.GamesViewModel
import app.viewmodel.LiveEventsViewModel
import app.viewmodel.SportsViewModel
import app.viewmodel.TicketViewModel2
import app.delay.MainNavigator
import app.event.list.MatchDetailsAdapter
import app.eventlist.EventAdapter
import app.outcome.SuccessState
import extensions.observeLiveData
import app.ui.binding.CardProgressBinding
import ui.sticky.StickyHeaderDecoration
import ui.sticky.StickyScrollListener
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.usecase.model.GetGamesByOutrightValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByLeagueValue
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.NestedCoordinatorLayout
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter
import com.google.android.material.appbar.AppBarLayout
import events.ui.EventsAdapter
import sports.AddRemoveSelection
import sports.ChangeHeaderGame
import sports.ClickedEventId
import sports.CollapseRegion
import sports.EventAction
import callbacks.EventCallback
import app.ticket.listeners.DispatchLambda
import sports.ExpandRegion
import sports.FavoriteLeagueClicked
import sports.LeagueClicked
import sports.LeagueSelected
import sports.RegionClicked

class SportEventsFragment : BaseFragment2() {
    /**
     * binding is set in onCreateView and nulled in onDestroyView. Every binding!! below assumes
     * the view currently exists.
     */
    var binding: CardProgressBinding? = null
    /**
     * headerItemDecoration is assigned only by the tab-0 branch of setupRecyclerViews. The other
     * branches guard against it never having been set.
     */
    lateinit var headerItemDecoration: StickyHeaderDecoration
    var isOutright = false
    private val eventsViewModel: FavoriteLeagueViewModel by viewModels<FavoriteLeagueViewModel>(ownerProducer = { requireActivity() })
    private val filterViewModel: BettingViewModel by viewModels({ requireActivity() })
    private val outrightViewModel: LiveEventsViewModel by viewModels({ requireActivity() })
    private val regionViewModel: SportsViewModel by viewModels({ requireActivity() })
    private val outrightGamesViewModel: GamesViewModel by viewModels({ requireActivity() })
    private val favoritesViewModel: TicketViewModel2 by viewModels({ requireActivity() })
    /**
     * This is the only view model scoped to the fragment rather than to the activity.
     */
    private val scrollTrackerViewModel: CasinoViewModel2 by viewModels<CasinoViewModel2>(ownerProducer = { this })
    /**
     * -1 marks an id that has not been read yet; onStart uses it to skip tracking before a sport
     * is known.
     */
    var leagueId: Long = -1L
    var regionId: Long = -1L
    var sportId: Long = -1L

    /**
     * On each scroll the sticky headers are rebuilt from the outright events list, but only for an
     * outright screen.
     */
    val scrollListener = StickyScrollListener(
        EventCallback {
            if (isOutright) {
                outrightViewModel.eventsLiveData.value?.let { events ->
                    val headers = (events as List<*>).filterIsInstance<EventHeaderUI>()
                    headerItemDecoration.updateData(ArrayList<EventUI>(headers))
                }
            }
        },
        0
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here because the fragment manager attaches the returned root
        // itself.
        val view = inflater.inflate(R.layout.fragment_sport_events, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.app_bar_layout
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar_layout) != null) {
            missingId = R.id.layout_tabs_view_2
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_tabs_view_2) != null) {
                missingId = R.id.recycler_view_2
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_2)
                if (recyclerView != null) {
                    missingId = R.id.tab_filter
                    val tabFilter = ViewBindings.findChildViewById<SportTabFilter>(view, R.id.tab_filter)
                    if (tabFilter != null) {
                        missingId = R.id.name
                        val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.name)
                        if (titleView != null) {
                            val root = view as NestedCoordinatorLayout
                            // The code below reads the RecyclerView back through
                            // binding.workerImage and the tab filter through binding.progress.
                            binding = CardProgressBinding(root, recyclerView, tabFilter, titleView, 5)
                            return root
                        }
                    }
                }
            }
        }
        // This is reached only when one of the lookups fails, and missingId names the first view
        // that was absent.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the destroyed view hierarchy is not kept alive by the
        // fragment.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Tracking starts only once a sport id is known; onStop stops it again by passing -1 ids
        // and false.
        if (sportId != -1L) {
            scrollTrackerViewModel.loadTicketsPage(leagueId, sportId, true)
        }
    }

    override fun onStop() {
        super.onStop()
        scrollTrackerViewModel.loadTicketsPage(-1L, -1L, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getLong returns 0 for a missing key, so an argument bundle without an id yields
        // 0, not -1. With no bundle at all, the ids stay at -1.
        arguments?.let {
            leagueId = it.getLong("LEAGUE_ID")
            regionId = it.getLong("REGION_ID")
            sportId = it.getLong("SPORT_ID")
            isOutright = it.getBoolean("IS_OUTRIGHT")
        }

        val tabFilter = binding!!.progress as SportTabFilter
        // Choosing the current tab again is ignored. On a real switch, pageSize must be stored
        // before setupRecyclerViews and refreshEventsList run, because both branch on it.
        tabFilter.setTabs(
            { index: Int ->
                if (filterViewModel.pageSize != index) {
                    clearAdapters()
                    regionViewModel.eventItems.clear()
                    filterViewModel.pageSize = index
                    setupRecyclerViews()
                    refreshEventsList()
                }
            },
            listOf(
                translate(R.string.label_matches),
                translate(R.string.label_region),
                translate(R.string.label_antepost)
            )
        )
        when (isOutright) {
            true -> tabFilter.setSelected(2)
            false -> tabFilter.setSelected(0)
        }

        // An outright screen opens on tab 2 and every other screen on tab 0, matching the tab
        // marked as selected above.
        filterViewModel.pageSize = if (isOutright) 2 else 0
        setupRecyclerViews()
        observeLiveData(
            eventsViewModel.loadingState,
            errorCallback = { handleError(it) },
            successCallback = {})
        // A successful add reloads the leagues; a failure reports the error and requests the
        // current tab's list again.
        observeLiveData(eventsViewModel.addState, successCallback = {
            eventsViewModel.loadLeagues(sportId, regionId, leagueId, false)
        }, errorCallback = { handleError(it); refreshEventsList() })
        // The trigger fetchData posts asks for the shown tab's list.
        observeLiveData(eventsViewModel.requestTrigger, successCallback = { refreshEventsList() })
        // The list reaches the adapter only while tab 0's EventAdapter is installed; its headers
        // go to the sticky decoration first.
        observeLiveData(
            outrightViewModel.eventsLiveData,
            successCallback = { events ->
                val adapter = (binding!!.workerImage as RecyclerView).adapter
                if (adapter is EventAdapter) {
                    // The header rows are copied into a new list and handed to the sticky
                    // decoration before the adapter gets the full list.
                    headerItemDecoration.updateData(ArrayList<EventUI>((events as List<*>?).orEmpty().filterIsInstance<EventHeaderUI>()))
                    adapter.submitList(events as List<EventUI>?)
                }
            })
        // The region tab's rows (loadRegions) reach its list while the tab's EventsAdapter is installed.
        observeLiveData(regionViewModel.regionState, successCallback = { rows ->
            ((binding!!.workerImage as RecyclerView).adapter as? EventsAdapter)?.submitEvents((rows as List<*>?).orEmpty(), false)
            regionViewModel.loadSportMatchEvents(sportId)
        })
        // The outright games come as the source's own states; the list reaches tab 2's adapter.
        observeLiveData(outrightGamesViewModel.gamesResult,
            successCallback = { games ->
                val adapter = (binding!!.workerImage as RecyclerView).adapter
                val list = (games as? SuccessState<*>)?.data as? List<*>
                if (adapter is MatchDetailsAdapter && list != null) {
                    adapter.submitMatches(list)
                }
            })
        observeLiveData(eventsViewModel.leaguesState,
            successCallback = {},
            errorCallback = {
                handleError(it)
            })
        observeLiveData(
            eventsViewModel.leaguesResult,
            successCallback = { events ->
                val adapter = (binding!!.workerImage as RecyclerView).adapter
                if (adapter is EventsAdapter) {
                    // League rows go only to an installed EventsAdapter, which is the region tab's
                    // adapter.
                    adapter.submitEvents((events as List<*>?).orEmpty(), false)
                }
            }
        )

        // fetchData runs last, after all observers are registered, so the trigger it posts is
        // picked up by the requestTrigger observer.
        fetchData()
    }

    fun clearAdapters() {
        (binding!!.workerImage as RecyclerView).adapter.let {
            if (it is EventAdapter) {
                it.submitList(emptyList())
            }
            if (it is EventsAdapter) {
                it.submitEvents(emptyList<Any?>(), false)
            }
        }
    }

    fun refreshEventsList() {
        when (filterViewModel.pageSize) {
            0 -> {
                // The held sticky header is dropped so a header from the previous list is not
                // drawn over the new one.
                headerItemDecoration.stickyHolder = null
                outrightViewModel.standardEventsRequest.postValue(
                    GetStandardEventByLeagueValue(
                        sportId,
                        leagueId
                    )
                )
            }

            1 -> {
                // eventItems carries the ids of the regions currently expanded, and hasMoreLeagues
                // is passed as the third argument.
                regionViewModel.loadRegions(
                    sportId,
                    regionViewModel.eventItems,
                    filterViewModel.hasMoreLeagues
                )
            }

            2 -> {
                // The outright tab starts two loads: the outright events and the outright games,
                // posted to liveSearch.
                eventsViewModel.loadEventsOutright(sportId, regionId, leagueId)
                outrightGamesViewModel.liveSearch.postValue(
                    GetGamesByOutrightValue(
                        sportId,
                        regionId,
                        leagueId
                    )
                )
            }
        }
    }

    /**
     * JvmName gives this getter a different method name on the JVM, so Java callers reach it as
     * eventsViewModelOf.
     */
    @JvmName("eventsViewModelOf")
    fun getEventsViewModel(): FavoriteLeagueViewModel {
        return eventsViewModel
    }

    @JvmName("regionViewModelOf")
    fun getRegionViewModel(): SportsViewModel {
        return regionViewModel
    }

    @JvmName("filterViewModelOf")
    fun getFilterViewModel(): BettingViewModel {
        return filterViewModel
    }

    fun setupRecyclerViews() {
        when (filterViewModel.pageSize) {
            0 -> {
                val recyclerView =
                    (binding!!.workerImage as RecyclerView).apply {
                        itemAnimator = null
                    }
                // An EventAdapter that is already installed is kept, so a repeated setup on tab 0
                // does not discard its list.
                if (recyclerView.adapter == null || recyclerView.adapter !is EventAdapter) {
                    recyclerView.adapter = EventAdapter({ handleEvent(it) }, false)
                }
                // The listener and the previous decoration are removed before new ones are made.
                // Without this, each call would stack another listener and decoration on the list.
                recyclerView.removeOnScrollListener(scrollListener)
                if (::headerItemDecoration.isInitialized) {
                    recyclerView.removeItemDecoration(headerItemDecoration)
                }
                headerItemDecoration = StickyHeaderDecoration(recyclerView, EventCallback { action ->
                    handleEvent(action as EventAction)
                }, EventCallback { position ->
                    (recyclerView.adapter as? EventAdapter)?.currentList?.getOrNull(position as Int) is EventHeaderUI
                }, null)
                recyclerView.addOnScrollListener(scrollListener)
            }

            1 -> {
                val recyclerView = binding!!.workerImage as RecyclerView
                // The catch also covers headerItemDecoration never having been initialized, which
                // happens when tab 0 has not been set up yet.
                try {
                    recyclerView.removeOnScrollListener(scrollListener)
                    recyclerView.removeItemDecoration(headerItemDecoration)
                } catch (ignored: Exception) {
                }
                if (recyclerView.adapter == null || recyclerView.adapter !is EventsAdapter) {
                    recyclerView.adapter = EventsAdapter({
                        handleEvent(it)
                    })
                }
            }

            2 -> {
                val recyclerView = binding!!.workerImage as RecyclerView
                try {
                    recyclerView.removeOnScrollListener(scrollListener)
                    recyclerView.removeItemDecoration(headerItemDecoration)
                } catch (ignored: Exception) {
                }
                if (recyclerView.adapter == null || recyclerView.adapter !is MatchDetailsAdapter) {
                    recyclerView.adapter = MatchDetailsAdapter(
                        ThemeUtil.isNM(requireContext()),
                        false
                    ) { data ->
                        handleEvent(data)
                    }
                    // The item animator is turned off only when a new MatchDetailsAdapter is
                    // created.
                    recyclerView.itemAnimator = null
                }
            }
        }
    }

    fun fetchData() {
        // Title and leagues are requested first. The posted Unit then reaches the requestTrigger
        // observer, which asks for the current tab's list.
        eventsViewModel.loadSportTitle(leagueId, regionId, sportId)
        eventsViewModel.loadLeagues(sportId, regionId, leagueId, true)
        eventsViewModel.requestTrigger.postValue(Unit)
    }

    fun handleEvent(action: EventAction) {
        when (action) {
            is ClickedEventId -> {
                mainNavigator().showMatchDetails(action.id)
            }

            is RegionClicked -> {
                mainNavigator().showRegion(action.regionId, sportId)
            }

            is ExpandRegion -> {
                // Expanding only records the region id and does not reload, unlike collapsing
                // below.
                regionViewModel.eventItems.add(action.regionId)
            }

            is CollapseRegion -> {
                com.bumptech.glide.e_2.e(regionViewModel.eventItems, action.regionId)
                // Regions are reloaded with the updated set of expanded ids and false as the third
                // argument.
                regionViewModel.loadRegions(sportId, regionViewModel.eventItems, false)
            }

            is ChangeHeaderGame -> {
                (activity as? BaseActivity2)?.showChooseGameDialog(
                    action.bottomView, action.selectedGame, action.groups, action.type,
                    DispatchLambda(10, this, action)
                )
            }

            is FavoriteLeagueClicked -> {
                eventsViewModel.addFavoriteLeague(action.value)
            }

            is LeagueClicked -> handleEvent(LeagueSelected(action.leagueId, action.regionId))

            is LeagueSelected -> {
                // The new league and region ids are stored before fetchData and refreshEventsList,
                // which both read them. Expanded regions are cleared, hasMoreLeagues is set to
                // true and pageSize is set to 0 before setupRecyclerViews, so the screen reopens
                // on tab 0 for the new league.
                val selectedLeagueId = action.leagueId
                leagueId = selectedLeagueId
                regionId = action.regionId
                clearAdapters()
                (binding!!.progress as SportTabFilter).setSelected(0)
                regionViewModel.eventItems.clear()
                filterViewModel.hasMoreLeagues = true
                filterViewModel.pageSize = 0
                setupRecyclerViews()
                fetchData()
                refreshEventsList()
                // Tracking is restarted for the newly selected league.
                scrollTrackerViewModel.loadTicketsPage(selectedLeagueId, sportId, true)
            }

            is AddRemoveSelection -> {
                // Only the selection id is passed on to the ticket view model.
                favoritesViewModel.selectTicket(action.selectionId)
            }

            else -> {}
        }
    }

}
