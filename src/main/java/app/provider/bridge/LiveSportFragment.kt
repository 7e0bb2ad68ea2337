/*
 * Drives a live-sports screen: it inflates and binds the layout, wires three lists and a
 * time/league tab filter, and feeds them from several view models that are resolved lazily. The
 * view models hold the state that must outlive the view, such as the current sport id in
 * sportViewModel.lastUpdateTime, the initialized flag and a timestamp in liveViewModel, and the
 * polling state in matchesViewModel. The lifecycle order matters: onCreateView must set binding
 * before onViewCreated reads it with !!, and onViewCreated either does a first load or a timed
 * refresh. onStart turns event polling and the favourite flag on for the current sport, and onStop
 * turns them off. User actions come back through selectSport, refreshProgress and handleEvent,
 * which all write to the same view models.
 */
package app.provider.bridge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.GameDialogHost
import app.base2.BaseFragment2
import app.coroutine.result.LazyMode
import app.coroutine.result.UnitValue
import app.delay.MessageUtil
import app.eventlist.FavoritesAdapter
import app.provider.bridge.ViewModelStoreProvider
import delegates.LazyInitializer
import app.home.ClickDispatcher
import app.ui.MappingLambda
import app.ui.binding.LiveSportBinding
import app.ui.dialogs.PlaceholderFactory as ShimmerUtil
import app.ui.dialogs.ViewUtils as ViewUtil
import app.ui.payments.UnitCallback
import app.viewmodel.EventViewModel
import app.viewmodel.FavoritesViewModel
import app.viewmodel.LiveViewModel
import app.viewmodel.LoadFavoritesCoroutine
import app.viewmodel.MatchesViewModel
import app.viewmodel.RefreshLiveCoroutine
import app.viewmodel.SportViewModel
import app.viewmodel.SupportViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter
import app.ticket.listeners.DispatchLambda as GameSelectionCallback
import app.observers.ObserverUtils as LiveDataUtil
import registration.RegistrationAction
import sports.ChangeHeaderGame as ChooseGameEvent
import sports.FavoriteEvent
import sports.ListEvent
import sports.MatchListAdapter
import sports.ShowMessageEvent
import sports.ToggleEvent
import app.coroutines.CoroutineDispatchers
import app.coroutines.CoroutineLauncher
import app.util.DateFormatter as TimeUtil
import ui.sticky.StickyHeaderDecoration
import app.util.LazyUtils
import java.lang.ref.WeakReference
import java.util.Date

class LiveSportFragment : BaseFragment2() {
    var binding: LiveSportBinding? = null
    /**
     * Each view model is resolved on first access through ViewModelLazy, which takes the class, a
     * store producer, a factory producer and an extras producer. The lazily created owner is built
     * once per property, and the same instance is passed to all three producers.
     */
    val liveViewModel: LiveViewModel by run {
        val owner = LazyUtils.create(LazyMode.NONE, LazyInitializer(BaseDialogFragment2(this, 0), 25))
        ViewModelLazy(
            LiveViewModel::class,
            ViewModelStoreProvider(owner, 28),
            ConfigManager(this, owner),
            ViewModelStoreProvider(owner, 29),
        )
    }
    val sportViewModel: SportViewModel by run {
        val owner = LazyUtils.create(LazyMode.NONE, LazyInitializer(BaseDialogFragment2(this, 2), 29))
        ViewModelLazy(
            SportViewModel::class,
            HeaderResultAdapter(owner, 6),
            ActionSet(this, owner),
            HeaderResultAdapter(owner, 7),
        )
    }
    val favoritesViewModel: FavoritesViewModel by run {
        val owner = LazyUtils.create(LazyMode.NONE, ProviderThunk(BaseDialogFragment2(this, 5), 0))
        ViewModelLazy(
            FavoritesViewModel::class,
            HeaderResultAdapter(owner, 8),
            FilterViewModelFactoryProvider(this, owner),
            HeaderResultAdapter(owner, 9),
        )
    }

    init {
        // The lazy is created but never read.
        val owner = LazyUtils.create(LazyMode.NONE, LazyInitializer(BaseDialogFragment2(this, 1), 26))
        createViewModelLazy(
            SupportViewModel::class,
            HeaderResultAdapter(owner, 0),
            HeaderResultAdapter(owner, 1),
            SupportFactoryProducer(this, owner),
        )
    }

    val matchesViewModel: MatchesViewModel by run {
        val owner = LazyUtils.create(LazyMode.NONE, LazyInitializer(BaseDialogFragment2(this, 3), 27))
        ViewModelLazy(
            MatchesViewModel::class,
            HeaderResultAdapter(owner, 2),
            BlinkingVerificationDialog(this, owner),
            HeaderResultAdapter(owner, 3),
        )
    }
    val eventViewModel: EventViewModel by run {
        val owner = LazyUtils.create(LazyMode.NONE, LazyInitializer(BaseDialogFragment2(this, 4), 28))
        ViewModelLazy(
            EventViewModel::class,
            HeaderResultAdapter(owner, 4),
            EventExtrasProducer(this, owner),
            HeaderResultAdapter(owner, 5),
        )
    }
    /**
     * The adapters are held weakly so that a recreated view can reuse them while they are still
     * reachable, without the fragment keeping them alive.
     */
    var favoritesAdapterRef: WeakReference<FavoritesAdapter>? = null
    var matchAdapterRef: WeakReference<MatchListAdapter>? = null
    /**
     * Set in onViewCreated when a SPORT_ID argument arrives while a sport is already selected.
     * onStart then only reloads events for that sport.
     */
    var hasSportArgument = false
    var pendingLoad = true
    /**
     * Cleared after the first selectSport call that gets past its same-sport check. Only that
     * first call shows the progress layout and empties the favorites list.
     */
    var firstLoad = true
    /**
     * Kept so that selectSport and refreshProgress can drop its sticky header when the list
     * contents change.
     */
    var itemDecoration: StickyHeaderDecoration? = null
    var progressVisible = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is inflated without attaching it, because the fragment manager attaches the
        // returned root.
        val root = inflater.inflate(R.layout.fragment_live_sport, container, false)
        // Binds the views by id and stops at the first one that is missing.
        var missingId = R.id.live_sport_top
        // Each lookup stores its id in missingId before it runs, so a failed lookup leaves the id
        // for the error message below. For example, if live_page_header is absent, the
        // NullPointerException names that resource. Some views are only checked for presence and
        // are not passed to the binding.
        run {
            if (ViewBindings.findChildViewById<View>(root, missingId) == null) return@run
            missingId = R.id.btn_choose_sport
            val btnChooseSport = ViewBindings.findChildViewById<ImageView>(root, missingId) ?: return@run
            missingId = R.id.item_icon
            ViewBindings.findChildViewById<ImageView>(root, missingId) ?: return@run
            missingId = R.id.live_sport_image
            ViewBindings.findChildViewById<ImageView>(root, missingId) ?: return@run
            missingId = R.id.layout2_2
            val firstLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, missingId) ?: return@run
            missingId = R.id.live_progress_layout
            val secondLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, missingId) ?: return@run
            missingId = R.id.recycler_view_2
            val firstList = ViewBindings.findChildViewById<RecyclerView>(root, missingId) ?: return@run
            missingId = R.id.live_events_list
            val secondList = ViewBindings.findChildViewById<RecyclerView>(root, missingId) ?: return@run
            missingId = R.id.championships_recycler_view
            val thirdList = ViewBindings.findChildViewById<RecyclerView>(root, missingId) ?: return@run
            missingId = R.id.live_tab_filter
            val filter = ViewBindings.findChildViewById<SportTabFilter>(root, missingId) ?: return@run
            missingId = R.id.live_tab_container
            ViewBindings.findChildViewById<ConstraintLayout>(root, missingId) ?: return@run
            missingId = R.id.txt_add_favorites
            val firstText = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run
            missingId = R.id.txt_favorites
            val secondText = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run
            missingId = R.id.txt_no_favorites
            val thirdText = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run
            missingId = R.id.title_label
            val fourthText = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run
            missingId = R.id.layout_sport_view_5
            ViewBindings.findChildViewById<View>(root, missingId) ?: return@run
            missingId = R.id.live_page_header
            val lastView = ViewBindings.findChildViewById<View>(root, missingId) ?: return@run
            missingId = R.id.cyteto_telecom_view_15
            ViewBindings.findChildViewById<View>(root, missingId) ?: return@run
            missingId = R.id.live_divider
            ViewBindings.findChildViewById<View>(root, missingId) ?: return@run
            // This cast assumes the layout root is a ConstraintLayout.
            val layoutRoot = root as ConstraintLayout
            binding = LiveSportBinding(
                layoutRoot,
                btnChooseSport,
                firstLayout,
                secondLayout,
                firstList,
                secondList,
                thirdList,
                filter,
                firstText,
                secondText,
                thirdText,
                fourthText,
                lastView,
            )
            return layoutRoot
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onStart() {
        super.onStart()
        // When a sport was passed in while another was already current, only the events of the
        // current sport are reloaded.
        if (hasSportArgument) {
            matchesViewModel.loadEvent(sportViewModel.lastUpdateTime)
        } else {
            val sportId = sportViewModel.lastUpdateTime
            // A value of -1 means no sport has been chosen yet. In that case nothing is loaded and
            // no favourite flag is set.
            if (sportId != -1L) {
                selectSport(sportId)
                matchesViewModel.loadEvent(sportId)
                matchesViewModel.setEventFavourite(sportId, true)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stores the stop time in milliseconds in selectedSportId. onViewCreated subtracts it from
        // the current time to decide whether to refresh.
        liveViewModel.selectedSportId = TimeUtil.currentTimeMillis()
        val pollingState = matchesViewModel.pollingState
        // Resetting activeId and cancelling the job stops event polling while the screen is not
        // visible. Setting the job to null lets a later start create a new one.
        pollingState.activeId = -1L
        val job = pollingState.pollingJob
        if (job != null) {
            job.cancel(null)
            pollingState.pollingJob = null
        }
        // Pairs with the setEventFavourite(..., true) calls in onStart and selectSport.
        matchesViewModel.setEventFavourite(sportViewModel.lastUpdateTime, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getLong returns a primitive, so sportId is null only when the fragment has no
        // arguments. A bundle without SPORT_ID yields 0.
        val sportId: Long? = arguments?.getLong("SPORT_ID")
        if (sportId != null) {
            // An argument replaces the current sport only when none is set (-1). Otherwise the
            // existing selection is kept and hasSportArgument records this.
            if (sportViewModel.lastUpdateTime != -1L) {
                hasSportArgument = true
            } else {
                hasSportArgument = false
                sportViewModel.lastUpdateTime = sportId
            }
        }
        val viewBinding = binding!!
        (viewBinding.txtNoFavorites as TextView).setText(translate(R.string.no_favorites))
        viewBinding.txtNoFavoritesDescription.setText(translate(R.string.no_favorites_description))
        viewBinding.txtAddFavorites.setText(translate(R.string.add_match_to_favorite))
        (viewBinding.txtFavorites as TextView).setText(translate(R.string.live_betting_page))
        val viewBinding2 = binding!!
        val matchList = viewBinding2.matchList as RecyclerView
        matchList.itemAnimator = null
        // A new match adapter is built only when the weakly held one has been collected. It is
        // created with the sport id that is current at that moment.
        var matchAdapter = matchAdapterRef?.get()
        if (matchAdapter == null) {
            matchAdapter = MatchListAdapter(
                sportViewModel.lastUpdateTime,
                true,
                true,
                SportFilterCallback(this, 0)
            )
            matchAdapterRef = WeakReference(matchAdapter)
        }
        matchList.adapter = matchAdapter
        val tabs = listOf(translate(R.string.filter_time), translate(R.string.filter_league))
        val tabFilter = viewBinding2.tabFilter as SportTabFilter
        tabFilter.setTabs(SportFilterCallback(this, 3), tabs)
        // A stored live filter below 100 selects the time tab (index 0), and any other value
        // selects the league tab (index 1). For example, 42 gives tab 0 and 150 gives tab 1.
        val tab = if (liveViewModel.getSelectedLiveFilter() < 100) 0 else 1
        tabFilter.setSelected(tab)
        val context = context
        // When ThemeUtil.isNM holds for the context, the header gets a gradient and the match list
        // a transparent background.
        if (context != null && ThemeUtil.isNM(context)) {
            binding!!.header.setBackgroundResource(R.drawable.live_page_header_gradient)
            val color = requireContext().getColor(R.color.transparent)
            (binding!!.matchList as RecyclerView).setBackgroundColor(color)
        }
        val viewBinding3 = binding!!
        val list2 = viewBinding3.list as RecyclerView
        list2.itemAnimator = null
        var favoritesAdapter = favoritesAdapterRef?.get()
        // The favorites adapter is also rebuilt when the list does not already hold a
        // FavoritesAdapter.
        if (favoritesAdapter == null || list2.adapter !is FavoritesAdapter) {
            favoritesAdapter = FavoritesAdapter(SportFilterCallback(this, 8), false)
            favoritesAdapterRef = WeakReference(favoritesAdapter)
        }
        list2.adapter = favoritesAdapter
        val favoritesList = viewBinding3.favoritesList as RecyclerView
        favoritesList.itemAnimator = null
        // The favorites list keeps an existing adapter. Each time the view is created it gets a
        // fresh list of placeholder items.
        if (favoritesList.adapter == null) {
            favoritesList.adapter = FavoritesAdapter(UnitCallback(5), false)
        }
        (favoritesList.adapter as? FavoritesAdapter)?.submitList(ShimmerUtil.placeholders(13, 2))
        val sportFilterCallback = SportFilterCallback(this, 2)
        // The decoration is created after list2 has its adapter and is stored in itemDecoration
        // before it is added.
        itemDecoration = StickyHeaderDecoration(list2, SportFilterCallback(this, 1), sportFilterCallback, null, 18)
        list2.addItemDecoration(itemDecoration!!)

        // The first-time branch runs once per LiveViewModel instance. It marks the model
        // initialized before launching the background favorites load, so a view recreated later
        // takes the refresh branch instead.
        if (!liveViewModel.initialized) {
            favoritesAdapterRef?.get()?.submitList(emptyList())
            val viewModel = liveViewModel
            viewModel.initialized = true
            CoroutineLauncher.launch(
                viewModel.viewModelScope,
                CoroutineDispatchers.background,
                null,
                LoadFavoritesCoroutine(viewModel, null),
                2
            )
            if (sportViewModel.lastUpdateTime != -1L) {
                liveViewModel.loadInitialSport(sportViewModel.lastUpdateTime)
            } else {
                // Falls back to sport 58 when none was chosen.
                sportViewModel.lastUpdateTime = 58L
                liveViewModel.loadInitialSport(58L)
            }
        } else {
            val viewModel = liveViewModel
            val currentSportId = sportViewModel.lastUpdateTime
            // For example, if the fragment stopped at 1,000,000 ms and the view is recreated at
            // 1,004,000 ms, elapsed is 4000 and no refresh runs. At 1,006,000 ms, elapsed is 6000
            // and RefreshLiveCoroutine receives it together with the current sport id.
            val elapsed = Date().time - viewModel.selectedSportId
            // Refreshes only when at least five seconds passed since the fragment stopped.
            if (elapsed >= 5000L) {
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    CoroutineDispatchers.background,
                    null,
                    RefreshLiveCoroutine(viewModel, currentSportId, elapsed, null),
                    2
                )
            }
        }
        // These steps run in both branches and use the sport id as settled above, including the
        // fallback value.
        matchesViewModel.loadEvent(sportViewModel.lastUpdateTime)
        sportViewModel.sportIdTrigger.postValue(Unit)
        liveViewModel.buildFilterOptions(sportViewModel.lastUpdateTime)
        val viewBinding5 = binding!!
        // The click handler is given the binding it captures here, so it refers to the views of
        // this view instance.
        val dispatcher = ClickDispatcher(24, this, viewBinding5)
        (viewBinding5.btnChooseSport as ImageView).setOnClickListener(dispatcher)
        // Four sources are observed with the fragment as owner, and each is handled by a
        // differently numbered SportFilterCallback. The favorites result is first passed through
        // MappingLambda(13).
        LiveDataUtil.observeLiveData(
            this,
            liveViewModel.sportsState,
            SportFilterCallback(this, 4),
            null,
            RegistrationAction(this, 29),
            20
        )
        LiveDataUtil.observeLiveData(this, sportViewModel.liveSportsResult, SportFilterCallback(this, 5), null, null, 28)
        LiveDataUtil.observeLiveData(this, liveViewModel.matchesState, SportFilterCallback(this, 6), null, null, 28)
        LiveDataUtil.observeLiveData(
            this,
            favoritesViewModel.favoritesResult, MappingLambda(13),
            SportFilterCallback(this, 7), null, 24
        )
    }

    /**
     * Stores the given value in the live filter setting and then reloads the current sport. It
     * clears the sticky header and the favorites list first, so stale rows are not shown during
     * the reload.
     */
    fun refreshProgress(sportId: Int) {
        progressVisible = true
        liveViewModel.settings.liveFilter.update(sportId)
        // Shown here and left visible until the reloaded events arrive (SportFilterCallback hides it).
        ViewUtil.setVisible(binding!!.layoutProgress as ConstraintLayout, true)
        // The sport id stays the same here. Only the filter changed, so the current sport is
        // reselected.
        sportViewModel.selectItem(sportViewModel.lastUpdateTime, true)
        itemDecoration?.stickyHolder = null
        favoritesAdapterRef?.get()?.submitList(emptyList())
        liveViewModel.selectSport(sportViewModel.lastUpdateTime)
    }

    /**
     * Switches the screen to another sport. Calling it with the sport that is already current does
     * nothing, which avoids reloading the same data.
     */
    fun selectSport(sportId: Long) {
        if (sportId == sportViewModel.lastUpdateTime) {
            return
        }

        // The progress layout is shown only on the first load. Later switches keep the current
        // rows visible until the new data replaces them.
        ViewUtil.setVisible(binding!!.layoutProgress as ConstraintLayout, firstLoad)
        // The new id is stored before building the filter options, because that call reads it back
        // from sportViewModel.
        sportViewModel.lastUpdateTime = sportId
        liveViewModel.buildFilterOptions(sportViewModel.lastUpdateTime)
        sportViewModel.selectItem(sportId, true)
        itemDecoration?.stickyHolder = null

        if (firstLoad) {
            favoritesAdapterRef?.get()?.submitList(emptyList())
        }

        // For sport id -2000, the progress is hidden, pendingLoad is cleared and
        // liveViewModel.selectSport is called. Any other id hides the favorites container and
        // loads the sport with its top leagues.
        if (sportId == -2000L) {
            pendingLoad = false
            ViewUtil.setVisible(binding!!.layoutProgress as ConstraintLayout, false)
            liveViewModel.selectSport(sportId)
        } else {
            ViewUtil.setVisible(binding!!.favoritesContainer as ConstraintLayout, false)
            liveViewModel.loadSportAndTopLeagues(sportId)
        }

        // Events are loaded and the favourite flag is set for the new sport in both branches. This
        // matches what onStart does for a sport that is already chosen.
        matchesViewModel.loadEvent(sportId)
        matchesViewModel.setEventFavourite(sportViewModel.lastUpdateTime, true)
        firstLoad = false
    }

    /** Where the screen's messages are shown: the hosting activity. */
    fun messageHost(): Any? = activity

    /** The hosting activity (the live filter sheet opens in it). */
    fun hostActivity(): FragmentActivity = requireActivity()

    fun viewModel(): LiveViewModel = liveViewModel

    /**
     * Dispatches a list event by its type. The checks return early, so at most one branch runs,
     * and event types not checked here are ignored.
     */
    fun handleEvent(event: ListEvent) {
        if (event is ChooseGameEvent) {
            val sportId = event.sportId
            // The section is refreshed even when the activity does not implement GameDialogHost,
            // in which case no dialog is shown.
            liveViewModel.refreshSection(event.sportType, sportId)
            (activity as? GameDialogHost)?.showChooseGameDialog(
                event.bottomView,
                event.selectedGame,
                event.groups,
                event.type,
                GameSelectionCallback(29, event, this)
            )
            return
        }
        if (event is ShowMessageEvent) {
            // Messages are shown through the hosting activity, which is null while the fragment is
            // detached.
            MessageUtil.show(messageHost(), event.message, false, 6)
            return
        }
        if (event is ToggleEvent) {
            eventViewModel.selectTicket(event.selectionId)
            return
        }
        if (event is FavoriteEvent) {
            favoritesViewModel.addFavoriteLeague(event.value)
        }
    }
}
