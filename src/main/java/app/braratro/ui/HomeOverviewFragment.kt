/*
 * Builds the home screen of the betting app. onCreateView looks up each required child view and
 * packs them into a DoubleSelectionBinding. onViewCreated then attaches adapters, shows
 * placeholder rows when the cached lists in HomeDataCache are empty, and subscribes
 * HomeFragmentCallback objects to the view models' LiveData streams. When SharedUtils.lastSeenCode
 * is 9 and the app is in the foreground, it first fills the adapters from the cache and then
 * starts fresh loads. onStart and onStop register and cancel the message observer and the casino
 * work, and performUpdateBraraTroEvents splits booster events into two tabs whose choice persists
 * in homeViewModel.boosterPost.
 */
package app.braratro.ui

import app.base2.BaseFragment2
import actions.ActivityCallback
import app.home.BraraTroAdapter
import app.home.CasinoCategoryAdapter
import app.home.EventAdapter as FeaturedEventAdapter
import app.home.NavigationItemAdapter
import app.home.TopSportsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity2
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.EventPlaceHolderUI
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.core.room.model.BraraTroPlaceHolderUI
import be.evvaria.meridianbet.shared.ui.view.widget.casino.HomeCasinoWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.NestedCoordinatorLayout
import be.evvaria.meridianbet.shared.ui.view.widget.pager.CustomPromoViewPager
import callbacks.StaticCallback
import casino.home.ui.JalvedorEvent
import casino.home.ui.CategoryClicked
import casino.home.ui.OpenCasinoHomeGame
import com.google.android.material.appbar.AppBarLayout
import Logger2.AppConfigHolder
import app.ui.binding.CardItemBinding
import app.ui.binding.DoubleSelectionBinding
import app.ticket.listeners.DispatchLambda as DialogCallback
import app.eventlist.EventAdapter
import app.eventlist.ClickDispatcher as EventListCallback
import helpers.CollectionUtils
import java.lang.ref.WeakReference
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import extensions.observeLiveData as observe
import app.ui.observers.SwitchingObserver
import app.promo.PromoAdapter
import sports.AddRemoveSelection
import sports.ChangeHeaderGame
import sports.ClickedEventId
import sports.TotalOfferClicked
import sports.EventAction
import sports.OpenUrl
import app.util.LazyUtils
import app.util.SharedUtils
import ui.sticky.StickyHeaderDecoration
import app.ui.dialogs.DialogsUtil
import app.ui.dialogs.PlaceholderFactory
import app.ui.dialogs.ViewUtils
import app.viewmodel.BettingViewModel
import app.viewmodel.CasinoViewModel2
import app.viewmodel.HomeStateCache as HomeDataCache
import app.viewmodel.HomeFooterViewModel
import app.viewmodel.LeftMenuViewModel
import app.viewmodel.LiveEventsViewModel
import app.viewmodel.MainViewModel
import app.viewmodel.TicketViewModel2
import app.webdialog.WebDialogFragment

/**
 * Fragment whose members depend on onCreateView having run first, since most of them dereference
 * binding with !!.
 */
class HomeOverviewFragment : BaseFragment2() {

    /**
     * Each view model comes from viewModels(), so it is scoped to this fragment instance and
     * outlives view recreation, unlike binding and the views.
     */
    val casinoViewModel: CasinoViewModel2 by viewModels()
    val homeViewModel: HomeFooterViewModel by viewModels()
    val ticketViewModel: TicketViewModel2 by viewModels()
    val bettingViewModel: BettingViewModel by viewModels()
    val liveEventsViewModel: LiveEventsViewModel by viewModels()
    val mainViewModel: MainViewModel by viewModels()
    val leftMenuViewModel: LeftMenuViewModel by viewModels()

    /**
     * Built in onViewCreated over the event list. The reload path clears its currentHeader.
     */
    var stickyDecoration: StickyHeaderDecoration? = null

    /**
     * Stays null until onCreateView finds every required view. Methods that use binding!! throw a
     * NullPointerException if called before then.
     */
    var binding: DoubleSelectionBinding? = null

    /**
     * Each adapter is held weakly. onViewCreated reuses it only if it is still reachable and
     * otherwise builds a new one, so state inside an adapter may not survive view recreation.
     */
    var weakEventAdapter: WeakReference<EventAdapter>? = null

    /** The home event list (section headers first) goes to its adapter when events or headers arrive. */
    fun submitFooters() {
        // Does nothing when the event adapter has not been created yet or has been collected.
        weakEventAdapter?.get()?.submitList(homeViewModel.getItems(true) as List<be.evvaria.meridianbet.core.modelui.EventUI>)
    }
    var weakSecondaryAdapter: WeakReference<TopSportsAdapter>? = null
    var weakActivityAdapter: WeakReference<CasinoCategoryAdapter>? = null
    var weakCasinoAdapter: WeakReference<FeaturedEventAdapter>? = null
    var weakBraraTroAdapter: WeakReference<BraraTroAdapter>? = null
    var weakHolder: WeakReference<PromoAdapter>? = null
    var weakLeagueAdapter: WeakReference<NavigationItemAdapter>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val rootView = inflater.inflate(R.layout.home_overview_layout, container, false)
        // Id of the view currently looked up, reported when it is missing
        var missingId = R.id.appBarHome
        // Any failed lookup leaves the block through return@run and skips return rootView, landing
        // on the throw. missingId still holds the id that failed, so a missing braraTroOneBtn is
        // reported by that id's resource name.
        run {
            val appBarHome = ViewBindings.findChildViewById<AppBarLayout>(rootView, missingId) ?: return@run
            missingId = R.id.braraTroBarrier
            // The Barrier is only checked for presence and is not passed to the binding. The same
            // holds for promosLayout below.
            ViewBindings.findChildViewById<Barrier>(rootView, missingId) ?: return@run
            missingId = R.id.braraTroComposeView
            val braraTroComposeView = ViewBindings.findChildViewById<View>(rootView, missingId) ?: return@run
            // Included layouts are wrapped in their own CardItemBinding, so header texts and icons
            // are reached through a nested binding.
            val braraTroComposeBinding = CardItemBinding.bind(braraTroComposeView)
            missingId = R.id.braraTroOneBtn
            val braraTroOneBtn = ViewBindings.findChildViewById<Button>(rootView, missingId) ?: return@run
            missingId = R.id.braraTroTwoBtn
            val braraTroTwoBtn = ViewBindings.findChildViewById<Button>(rootView, missingId) ?: return@run
            missingId = R.id.braraTroViewAll
            val braraTroViewAll = ViewBindings.findChildViewById<View>(rootView, missingId) ?: return@run
            val braraTroViewAllBinding = CardItemBinding.bind(braraTroViewAll)
            missingId = R.id.braratroContainer
            val braratroContainer = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@run
            missingId = R.id.featMatchContainer
            val featMatchContainer = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@run
            missingId = R.id.casinoContainer
            val casinoContainer = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@run
            missingId = R.id.leaguesContainer
            val leaguesContainer = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@run
            missingId = R.id.promosHeader
            val promosHeader = ViewBindings.findChildViewById<CustomPromoViewPager>(rootView, missingId) ?: return@run
            missingId = R.id.promosComposeView
            val promosComposeView = ViewBindings.findChildViewById<View>(rootView, missingId) ?: return@run
            val promosComposeBinding = CardItemBinding.bind(promosComposeView)
            missingId = R.id.promosIndicatorComposeView
            val promosIndicatorComposeView = ViewBindings.findChildViewById<View>(rootView, missingId) ?: return@run
            val promosIndicatorBinding = CardItemBinding.bind(promosIndicatorComposeView)
            missingId = R.id.promosLayout
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@run
            missingId = R.id.homeCasinoWidget
            val homeCasinoWidget = ViewBindings.findChildViewById<HomeCasinoWidget>(rootView, missingId) ?: return@run
            missingId = R.id.recyclerView
            val braratroRecyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, missingId) ?: return@run
            missingId = R.id.secondRecyclerView
            val casinoRecyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, missingId) ?: return@run
            missingId = R.id.casinoCategoryRv
            val casinoCategoryRv = ViewBindings.findChildViewById<RecyclerView>(rootView, missingId) ?: return@run
            missingId = R.id.thirdRecyclerView
            val featMatchRecyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, missingId) ?: return@run
            missingId = R.id.fourthRecyclerView
            val leaguesRecyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, missingId) ?: return@run
            missingId = R.id.eventList
            val eventListRv = ViewBindings.findChildViewById<RecyclerView>(rootView, missingId) ?: return@run
            // Constructor arguments are positional, so this order must match
            // DoubleSelectionBinding's parameters. The cast throws ClassCastException if the
            // layout root is not a NestedCoordinatorLayout.
            binding = DoubleSelectionBinding(
                rootView as NestedCoordinatorLayout,
                appBarHome,
                braraTroComposeBinding,
                braraTroOneBtn,
                braraTroTwoBtn,
                braraTroViewAllBinding,
                braratroContainer,
                featMatchContainer,
                casinoContainer,
                leaguesContainer,
                promosHeader,
                promosComposeBinding,
                promosIndicatorBinding,
                homeCasinoWidget,
                braratroRecyclerView,
                casinoRecyclerView,
                casinoCategoryRv,
                featMatchRecyclerView,
                leaguesRecyclerView,
                eventListRv
            )
            // Reached only when all of the lookups above succeeded.
            return rootView
        }
        // Raised when any lookup above fails, naming the view that was missing.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the four card headers and the two booster tab buttons. The first button and the
        // booster header share the same label string.
        binding!!.also {
            it.casinoHeader.labelText.text = translate(R.string.label_casino)
            it.featMatchHeader.labelText.text = translate(R.string.featured_matches)
            it.braraTroHeader.labelText.text = translate(R.string.betbooster_label)
            it.braraTroOneBtn.text = translate(R.string.betbooster_label)
            it.braraTroTwoBtn.text = translate(R.string.single_boots_label)
            it.leaguesHeader.labelText.text = translate(R.string.featured_leagues)
        }
        binding!!.also {
            it.featMatchHeader.iconImage.setBackgroundResource(R.drawable.featued_matches_icon)
            it.braraTroHeader.iconImage.setBackgroundResource(R.drawable.braratro_ic)
            it.casinoHeader.iconImage.setBackgroundResource(R.drawable.casino_home_icon)
            it.leaguesHeader.iconImage.setBackgroundResource(R.drawable.featured_leagues_icon)
        }
        val views = binding!!
        val casinoContainer: View = views.casinoContainer
        // The casino card shows only when a configuration exists and enables the home casino. A
        // null configuration hides it.
        ViewUtils.setVisible(casinoContainer, AppConfigHolder.initialConfiguration?.enableHomeCasino ?: false)
        val featMatchRecyclerView = views.featMatchRecyclerView
        // Item animators are removed from the lists that receive frequent whole-list submissions,
        // so replacements are drawn without change animations.
        featMatchRecyclerView.itemAnimator = null
        val braraTroRecyclerView = views.braraTroRecyclerView
        braraTroRecyclerView.itemAnimator = null
        val navigationRecyclerView = views.navigationRecyclerView
        navigationRecyclerView.itemAnimator = null

        // HomeFragmentCallback runs the handler of this fragment selected by its index
        if (weakCasinoAdapter?.get() == null) {
            // FeaturedEventAdapter is the alias of app.home.EventAdapter. It is a different class
            // from app.eventlist.EventAdapter, which is used for the main event list.
            weakCasinoAdapter = WeakReference(FeaturedEventAdapter(HomeFragmentCallback(this, 25), false))
        }
        if (weakBraraTroAdapter?.get() == null) {
            weakBraraTroAdapter = WeakReference(BraraTroAdapter(false, HomeFragmentCallback(this, 26)))
        }
        if (weakLeagueAdapter?.get() == null) {
            weakLeagueAdapter = WeakReference(NavigationItemAdapter(HomeFragmentCallback(this, 1)))
        }
        featMatchRecyclerView.adapter = weakCasinoAdapter?.get()
        braraTroRecyclerView.adapter = weakBraraTroAdapter?.get()
        navigationRecyclerView.adapter = weakLeagueAdapter?.get()

        // With no cached featured events, five placeholder rows keyed placeholder_0 to
        // placeholder_4 fill the card until real data arrives.
        if (HomeDataCache.featuredEvents.isEmpty()) {
            weakCasinoAdapter?.get()?.submitList(List(5) { index ->
                EventPlaceHolderUI("placeholder_$index")
            })
        }
        if (HomeDataCache.braraTroEvents.isEmpty()) {
            // Booster placeholders are keyed "0" to "4".
            weakBraraTroAdapter?.get()?.submitList(List(5) { index -> BraraTroPlaceHolderUI(index.toString()) })
        }

        val casinoCategoryRecyclerView = views.casinoCategoryRecyclerView
        casinoCategoryRecyclerView.itemAnimator = null
        if (weakActivityAdapter?.get() == null) {
            // The casino category adapter receives the current activity, which may be null if the
            // fragment is detached.
            weakActivityAdapter = WeakReference(CasinoCategoryAdapter(activity, HomeFragmentCallback(this, 2)))
        }
        casinoCategoryRecyclerView.adapter = weakActivityAdapter?.get()

        val topSportsRecyclerView = views.topSportsRecyclerView
        topSportsRecyclerView.itemAnimator = null
        if (weakSecondaryAdapter?.get() == null) {
            weakSecondaryAdapter = WeakReference(
                TopSportsAdapter(EventListCallback(this, 1), HomeFragmentCallback(this, 3))
            )
        }
        topSportsRecyclerView.adapter = weakSecondaryAdapter?.get()
        // When no top sports are cached, the list is reset to its first position.
        if (HomeDataCache.topSports.isEmpty()) {
            topSportsRecyclerView.smoothScrollToPosition(0)
        }

        if (weakEventAdapter?.get() == null) {
            weakEventAdapter = WeakReference(EventAdapter(HomeFragmentCallback(this, 4), true))
        }
        val eventList = views.eventList
        eventList.adapter = weakEventAdapter?.get()
        eventList.itemAnimator = null

        // Placeholders are shown only when the app bar is at offset 0 and the view model holds no
        // events. Otherwise the adapter keeps whatever list it already has.
        if (homeViewModel.appBarOffset == 0 && homeViewModel.getItems(false).isEmpty()) {
            weakEventAdapter?.get()?.submitList(PlaceholderFactory.create(0, 3))
        }
        stickyDecoration = StickyHeaderDecoration(
            eventList,
            HomeFragmentCallback(this, 5),
            HomeFragmentCallback(this, 19),
            StaticCallback(20)
        )
        val themeContext = context
        // The gradient backgrounds apply only when a context is available and ThemeUtil.isNM
        // reports true for it. Otherwise the layout's own backgrounds stay.
        if (themeContext != null && ThemeUtil.isNM(themeContext)) {
            views.braratroContainer.setBackgroundResource(R.drawable.background_betbooster_gradient)
            views.featMatchContainer.setBackgroundResource(R.drawable.background_featurematches_gradient)
            casinoContainer.setBackgroundResource(R.drawable.background_casino_home_gradient)
            views.leaguesContainer.setBackgroundResource(R.drawable.background_featured_leagues_gradient)
            eventList.setBackgroundResource(R.drawable.background_highlights_gradient)
        }

        // Every observer is a callback with its own index, and each one passes updates back into
        // this fragment's handler for that index. Registration happens on every onViewCreated.
        observe(bettingViewModel.topSports, HomeFragmentCallback(this, 17))
        observe(homeViewModel.braraTroEvents, HomeFragmentCallback(this, 14))
        observe(homeViewModel.events, HomeFragmentCallback(this, 12))
        observe(homeViewModel.eventHeaders, HomeFragmentCallback(this, 24))
        // The casino tabs and categories are observed only while the home casino is enabled,
        // matching the visibility rule for the casino card.
        if (AppConfigHolder.initialConfiguration?.enableHomeCasino ?: false) {
            observe(homeViewModel.casinoTabs, HomeFragmentCallback(this, 13))
            observe(homeViewModel.casinoCategories, HomeFragmentCallback(this, 10))
        }
        // liveEvents and multiBetRequest are observed with two callbacks each, in the order given.
        observe(liveEventsViewModel.liveEvents, HomeFragmentCallback(this, 7), HomeFragmentCallback(this, 8))
        observe(homeViewModel.featuredEvents, HomeFragmentCallback(this, 11))
        observe(homeViewModel.selectionUpdates, HomeFragmentCallback(this, 9))
        observe(bettingViewModel.sportsUpdates, HomeFragmentCallback(this, 0))
        observe(liveEventsViewModel.liveEventUpdates, HomeFragmentCallback(this, 20))
        observe(ticketViewModel.selections, HomeFragmentCallback(this, 21))
        observe(ticketViewModel.selectionErrors, HomeFragmentCallback(this, 22))
        observe(ticketViewModel.boostCodes, HomeFragmentCallback(this, 23))
        observe(leftMenuViewModel.menuClicks, HomeFragmentCallback(this, 6))
        observe(mainViewModel.multiBetRequest, StaticCallback(13), HomeFragmentCallback(this, 16))

        val appBarParams = binding!!.appBarHome.layoutParams as CoordinatorLayout.LayoutParams
        // A fresh AppBarLayout.Behavior is installed so that the lookup below finds a non-null
        // behavior to restore the offset on.
        appBarParams.behavior = object : AppBarLayout.Behavior() {}
        // The listener receives every vertical offset change of the app bar.
        binding!!.appBarHome.addOnOffsetChangedListener(AppBarOffsetListener(this))
        binding!!.homeCasinoWidget.setListener(HomeFragmentCallback(this, 15))
        val behavior = (binding!!.appBarHome.layoutParams as CoordinatorLayout.LayoutParams).behavior
                as AppBarLayout.Behavior?
        behavior?.setTopAndBottomOffset(homeViewModel.appBarOffset)
        binding!!.braraTroOneBtn.setOnClickListener(BraraTroTabClickListener(this, 0))
        binding!!.braraTroTwoBtn.setOnClickListener(BraraTroTabClickListener(this, 1))

        // The reload runs only when lastSeenCode is 9 and the app is in the foreground. Otherwise the
        // view keeps the adapters' current lists or the placeholders submitted above.
        if (SharedUtils.lastSeenCode == 9 && LazyUtils.isInForeground) {
            leftMenuViewModel.reloadMenu.postValue(Unit)
            ticketViewModel.reloadRequest.postValue(Unit)
            bettingViewModel.refresh()
            liveEventsViewModel.restart()
            // The top live (the live view model's loader, EventUseCase kind 0) and top pre-match
            // (kind 4) matches are fetched into the stored events the home's lists follow.
            homeViewModel.viewModelScope.launch(Dispatchers.IO) { app.viewmodel.LoadIntoLiveDataCoroutine(liveEventsViewModel)() }
            homeViewModel.viewModelScope.launch(Dispatchers.IO) { homeViewModel.sportsRepository.loadEvents() }
            stickyDecoration?.currentHeader = null
            if (AppConfigHolder.initialConfiguration?.enableHomeCasino ?: false) {
                // Cached casino data is shown at once, and only a missing list triggers a request.
                // Categories go to the casino widget, and tabs go to the category adapter.
                if (HomeDataCache.casinoCategories.isNotEmpty()) {
                    binding!!.homeCasinoWidget.setCategories(HomeDataCache.casinoCategories as List<be.evvaria.meridianbet.core.modelui.HomeCasinoGamesAndCategoryUI>)
                } else {
                    homeViewModel.casinoCategoriesRequest.postValue(Unit)
                }
                if (HomeDataCache.casinoTabs.isNotEmpty()) {
                    weakActivityAdapter?.get()?.submitList(HomeDataCache.casinoTabs as List<be.evvaria.meridianbet.core.modelui.HomeCasinoCategoryUI>)
                } else {
                    homeViewModel.casinoTabsRequest.postValue(Unit)
                }
            }
            // Re-renders cached booster events so the tab buttons and the selected tab match the
            // stored list.
            if (HomeDataCache.braraTroEvents.isNotEmpty()) {
                performUpdateBraraTroEvents(HomeDataCache.braraTroEvents)
            }
            homeViewModel.loadPromotions()
            homeViewModel.featuredEventsRequest.postValue(Unit)

            // With no stored events, hasEvents becomes false and both events and headers are
            // requested. Otherwise the stored list is shown and hasEvents becomes true.
            if (homeViewModel.getItems(false).isEmpty()) {
                homeViewModel.hasEvents = false
                homeViewModel.eventsRequest.postValue(Unit)
                homeViewModel.eventHeadersRequest.postValue(Unit)
            } else {
                homeViewModel.hasEvents = true
                weakEventAdapter?.get()?.submitList(homeViewModel.getItems(true) as List<be.evvaria.meridianbet.core.modelui.EventUI>)
                // The scroll runs in a later main-thread coroutine. binding?. avoids touching a
                // view that has been destroyed in the meantime.
                GlobalScope.launch(Dispatchers.Main) {
                    binding?.eventList?.scrollToPosition(0)
                }
            }

            // hasFeaturedEvents records whether the cache could fill the featured card. The list
            // then scrolls back to its start in the same way as the event list.
            if (HomeDataCache.featuredEvents.isNotEmpty()) {
                homeViewModel.hasFeaturedEvents = true
                weakCasinoAdapter?.get()?.submitList(HomeDataCache.featuredEvents as List<be.evvaria.meridianbet.core.modelui.EventUI>)
                GlobalScope.launch(Dispatchers.Main) {
                    binding?.featMatchRecyclerView?.scrollToPosition(0)
                }
            } else {
                homeViewModel.hasFeaturedEvents = false
            }

            if (HomeDataCache.topSports.isNotEmpty()) {
                weakSecondaryAdapter?.get()?.submitList(HomeDataCache.topSports as List<be.evvaria.meridianbet.core.modelui.TopSportsUI>)
            }

            bettingViewModel.loadTopSports()
            homeViewModel.loadPromotions()
        }
        // The promo pager is set up on every onViewCreated, whether or not the reload branch ran.
        addPromos()
        performPromoViewPager()
    }

    /**
     * Reuses the promo adapter while it is reachable and otherwise creates one and stores it
     * weakly. It is a no-op on the pager if binding is null.
     */
    fun addPromos() {
        val adapter = weakHolder?.get()
            ?: PromoAdapter(HomeFragmentCallback(this, 18)).also { weakHolder = WeakReference(it) }
        binding?.promosHeader?.setAdapter(adapter)
    }

    override fun onStart() {
        super.onStart()
        // Observer registration and casino loading happen only when the view model is not loading,
        // lastSeenCode is 9 and the app is in the foreground. onStop cancels the casino work and clears
        // the job unconditionally.
        if (!homeViewModel.loading && SharedUtils.lastSeenCode == 9
            && LazyUtils.isInForeground
        ) {
            // The observer is tied to viewLifecycleOwner and is added again on each qualifying
            // start. onStop removes the same instance.
            homeViewModel.messageState.observe(
                viewLifecycleOwner,
                liveDataObserver
            )
            casinoViewModel.loadDefaultData()
            casinoViewModel.refreshGames()
            casinoViewModel.loadJackpots()
            liveEventsViewModel.restart()
        }
    }

    override fun onStop() {
        super.onStop()
        // Removing works because liveDataObserver is one stable instance shared with onStart.
        homeViewModel.messageState.removeObserver(
            liveDataObserver
        )
        // The casino and live work stop on every stop, even if onStart skipped starting them.
        casinoViewModel.cancelPending()
        casinoViewModel.stopRefresh()
        casinoViewModel.cancelLoads()
        liveEventsViewModel.clearJob()
        (binding!!.eventList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }

    private fun performPromoViewPager() {
        // Sets the promo pager's height to a third of the screen width using integer division. For
        // example, a width of 1080 gives 360, and 1000 gives 333.
        val viewPager: View = binding!!.promosHeader
        val screenWidth = ViewUtils.getScreenWidth(activity)
        val layoutParams = viewPager.layoutParams
        layoutParams.height = screenWidth / 3
        viewPager.layoutParams = layoutParams
        val backgroundColor = viewPager.context.getColor(R.color.meridianDefaultLight)
        viewPager.setBackgroundColor(backgroundColor)
    }

    /**
     * Only OpenCasinoHomeGame and CategoryClicked are handled; any other JalvedorEvent throws
     * NoWhenBranchMatchedException.
     */
    fun onCasinoEvent(event: JalvedorEvent) {
        // Both casino actions need a BaseActivity2 host. With any other host, as? yields null and
        // the event is silently ignored.
        when (event) {
            is OpenCasinoHomeGame -> (activity as? BaseActivity2)?.showCasinoPlayDialog(event.game)
            // A GAME item of the casino navigation has no page: it launches its game, as the footer's casino game item does.
            is CategoryClicked -> if (event.category.casinoNavigationItemType == "GAME") (activity as? BaseActivity2)?.openCasinoGame(event.category.casinoGameId, "MOBILE_HOMEPAGE")
            else mainNavigator().casinoHost.navigateToCasino(
                event.category.parentType,
                event.category.casinoPageId
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Handles event actions from the lists and the sticky header. Action types without a branch
     * are ignored, unlike in onCasinoEvent.
     */
    fun onEventAction(action: EventAction) {
        when (action) {
            is ChangeHeaderGame -> {
                // The section is refreshed before the game chooser opens. Its result returns
                // through DialogCallback with index 21 and the original action.
                liveEventsViewModel.refreshSection(action.sportType, action.id)
                (activity as? BaseActivity2)?.showChooseGameDialog(
                    action.bottomView,
                    action.selectedGame,
                    action.groups,
                    action.type,
                    DialogCallback(21, action, this)
                )
            }

            is ClickedEventId -> {
                // After opening match details, bottom item -1 is selected.
                mainNavigator().showMatchDetails(action.id)
                (activity as? BaseActivity2)?.selectBottomItem(-1)
            }

            is AddRemoveSelection -> {
                // Toggling happens in the ticket view model, which receives only the selection id.
                ticketViewModel.selectTicket(action.selectionId)
            }

            is EventAction.ClickedLeague -> mainNavigator().showLeague(action.leagueId, action.regionId, action.sportId, false)

            is TotalOfferClicked -> {
                // Type 2 opens the live offer and selects bottom item 20. Every other type opens
                // the sport offer and selects bottom item 23.
                if (action.type == 2) {
                    mainNavigator().showLive(action.id)
                    (activity as? BaseActivity2)?.selectBottomItem(20)
                } else {
                    mainNavigator().showSport(action.id, false, false)
                    (activity as? BaseActivity2)?.selectBottomItem(23)
                }
            }

            is OpenUrl -> {
                // External links go to the browser. Internal ones open in a WebDialogFragment, but
                // only when the host is a BaseActivity2.
                if (action.isExternal) {
                    (activity as? BaseActivity2)?.let { DialogsUtil.openUrlInBrowser(it, action.url) }
                } else {
                    // It is typed as FragmentActivity so its supportFragmentManager can show the
                    // dialog.
                    val hostActivity: FragmentActivity? = activity as? BaseActivity2
                    if (hostActivity != null) {
                        // Every dialog option is set explicitly: no title, subtitle, post data or
                        // headers, not full screen and no loader. Closing the dialog reports
                        // through ActivityCallback index 25 on the host.
                        val dialog = WebDialogFragment()
                        dialog.url = action.url
                        dialog.title = null
                        dialog.reopenIfShowing = false
                        dialog.isFullScreen = false
                        dialog.showLoader = false
                        dialog.subtitle = null
                        dialog.postData = null
                        dialog.extraHeaders = HashMap()
                        dialog.onClose = ActivityCallback(hostActivity, 25)
                        dialog.show(hostActivity.supportFragmentManager, "ShowHtmlUrlDialog")
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * The booster card shows only for a non-empty list with the booster flag enabled. Events whose
     * boosterType is neither BET_BOOST nor SINGLE_BOOST appear in neither tab.
     */
    fun performUpdateBraraTroEvents(value: List<BraraTroEventUI>) {
        ViewUtils.setVisible(
            binding!!.braratroContainer,
            value.isNotEmpty() && (AppConfigHolder.initialConfiguration?.enableHomePageBraraTro ?: false)
        )
        // An empty list hides the card and leaves the buttons, their selection and the adapter
        // untouched.
        if (value.isEmpty()) return
        val betBoosts = value.filter { it.boosterType == "BET_BOOST" }
        val singleBoosts = value.filter { it.boosterType == "SINGLE_BOOST" }
        ViewUtils.setVisible(binding!!.braraTroOneBtn, betBoosts.isNotEmpty())
        ViewUtils.setVisible(binding!!.braraTroTwoBtn, singleBoosts.isNotEmpty())

        // The remembered tab counts only if its button is visible now. A boosterPost of 0 checks
        // the first button, and any other value checks the second.
        val rememberedTabShown = homeViewModel.boosterPost != null
            && (if (homeViewModel.boosterPost == 0) binding!!.braraTroOneBtn else binding!!.braraTroTwoBtn).visibility == View.VISIBLE
        // Without a usable remembered tab, bet boosts win. Example: with boosterPost null and two
        // SINGLE_BOOST events, button one is hidden, boosterPost0 is false and boosterPost1 is
        // true, so the single boosts are listed and boosterPost becomes 1.
        val boosterPost0 = if (rememberedTabShown) homeViewModel.boosterPost == 0 else betBoosts.isNotEmpty()

        val boosterPost1 = if (rememberedTabShown) homeViewModel.boosterPost == 1 else betBoosts.isEmpty() && singleBoosts.isNotEmpty()
        binding!!.braraTroOneBtn.isSelected = boosterPost0
        binding!!.braraTroTwoBtn.isSelected = boosterPost1

        // If neither button ends up selected, because every event has another type, the
        // single-boost list is used, and it is empty.
        val selectedEvents = if (binding!!.braraTroOneBtn.isSelected) betBoosts else singleBoosts

        // The adapter's items field and its submitted list both receive the selected tab's events.
        weakBraraTroAdapter?.get()?.let {
            it.items = CollectionUtils.snapshot(selectedEvents)
        }
        weakBraraTroAdapter?.get()?.submitList(selectedEvents)
        // The choice is stored only on the first render with data. Later calls leave an existing
        // value untouched even when its button is hidden.
        if (homeViewModel.boosterPost == null)
            homeViewModel.boosterPost = if (binding!!.braraTroOneBtn.isSelected) 0 else 1
    }

    /**
     * A single instance is kept so onStart and onStop add and remove the same observer.
     */
    val liveDataObserver = SwitchingObserver(this, 1)
}
