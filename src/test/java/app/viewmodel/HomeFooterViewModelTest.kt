package app.viewmodel

import api.idleUntil
import api.noneUncaught
import api.startHome
import app.braratro.ui.HomeOverviewFragment
import app.config4.InitialConfigLoader
import app.home.NavigationItemAdapter
import app.di2.configurationRepository
import app.di2.eventUseCase
import app.di2.preferences
import app.di2.promoRepository
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import be.evvaria.meridianbet.core.modelui.PromoModelUI
import promo.PromoHomeLoader
import app.outcome.StateHandler
import app.util.LazyUtils
import app.util.SharedUtils
import app.outcome.SuccessState
import be.evvaria.meridianbet.ui.HomeGraph
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home overview: the server's top live matches reach the home page's event list. */
@RunWith(RobolectricTestRunner::class)
class HomeFooterViewModelTest {
    @get:Rule val graph = HomeGraph()

    @After
    fun tearDown() { LazyUtils.isInForeground = false }

    private fun data(value: Any?): List<*> =
        ((((value as? StateHandler<*>)?.state ?: value) as? SuccessState<*>)?.takeIf { !it.isLoading }?.data as? List<*>).orEmpty()

    /** The started home lists the server's top pre-match matches and its top live matches, each under its header. */
    @Test
    fun startedHomeListsTheTopMatches() {
        val controller = graph.startHome()
        try { noneUncaught {
            val home = controller.get()
            fun texts(v: android.view.View): List<String> = if (v is android.widget.TextView) listOf(v.text.toString())
                else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
            val sports = idleUntil(20_000, 50) {
                // Laid out at phone size, as a frame does, so the list binds its rows.
                val root = home.window.decorView
                root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(2280, android.view.View.MeasureSpec.EXACTLY))
                root.layout(0, 0, 1080, 2280)
                home.supportFragmentManager.fragments.filterIsInstance<HomeOverviewFragment>().firstOrNull()?.binding?.eventList
                    ?.let { texts(it) }?.takeIf { "Highlight matches" in it && "Live betting" in it }
            }!!
            assertTrue(sports.toString(), sports.indexOf("Highlight matches") < sports.indexOf("Liverpool") && sports.indexOf("Live betting") < sports.indexOf("Arsenal"))
        } } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * The signed-in player's home reload (HomeOverviewFragment.onViewCreated): the top live and
     * top pre-match events, with their section header, fill the event list, and the promotions go to
     * the slider as its adapter binds them (PromoModelUI), none of them into the event list.
     */
    @Test
    fun signedInReloadFillsTheEventListWithEventsOnly() {
        SharedUtils.lastSeenCode = 9
        LazyUtils.isInForeground = true
        graph.signIn()
        assertTrue(graph.viewModel<MainViewModel>().isLoggedIn())
        val c = graph.component
        graph.io {
            assertTrue(InitialConfigLoader(c.configurationRepository, c.preferences).loadInitialConfiguration() is SuccessState<*>)
            assertTrue(PromoHomeLoader(c.promoRepository, c.configurationRepository).loadPromoHome() is SuccessState<*>)
            assertTrue(c.eventUseCase(0).loadEvents() is SuccessState<*>)
            assertTrue(c.eventUseCase(4).loadEvents() is SuccessState<*>)
        }
        val viewModel = graph.viewModel<HomeFooterViewModel>()
        viewModel.events.observeForever { }
        viewModel.eventHeaders.observeForever { }
        viewModel.featuredEvents.observeForever { }
        viewModel.loadPromotions()
        viewModel.eventsRequest.postValue(Unit)
        viewModel.eventHeadersRequest.postValue(Unit)
        graph.await(10) { listOf(viewModel.events, viewModel.eventHeaders, viewModel.featuredEvents).all { data(it.value).isNotEmpty() } }
        val items = viewModel.getItems(true)
        assertTrue(items.toString(), items.any { it is EventHeaderUI } && items.all { it is EventUI })
        val promos = data(viewModel.featuredEvents.value)
        assertTrue(promos.toString(), promos.isNotEmpty() && promos.all { it is PromoModelUI })
    }

    /**
     * The home page's repeat fetch (HomeActivity.startRepeatFetching's ResetJobCoroutine) starts
     * the live-event sync and keeps its running job where the next start looks for it.
     */
    @Test
    fun homeRepeatFetchStartsTheLiveEventSync() {
        SharedUtils.lastSeenCode = 9
        LazyUtils.isInForeground = true
        val viewModel = graph.viewModel<CasinoViewModel2>()
        runBlocking { ResetJobCoroutine(viewModel, true, null)(this) }
        val sync = viewModel.domainUseCases.collaborator
        assertTrue(sync.toString(), sync is Job && sync.isActive)
        (sync as Job).cancel()
    }

    /**
     * The started home's featured leagues row (HomeOverviewFragment's reloadMenu, menuClicks)
     * shows the league items of the navigation the start-up stored, as league cards.
     */
    @Test
    fun startedHomeShowsTheNavigationsLeaguesInItsRow() {
        val controller = graph.startHome()
        try { noneUncaught {
            val captions = idleUntil(20_000, 50) {
                val home = controller.get().supportFragmentManager.fragments.filterIsInstance<HomeOverviewFragment>().firstOrNull()
                (home?.binding?.navigationRecyclerView?.adapter as? NavigationItemAdapter)?.currentList
                    ?.filterIsInstance<NavigationItemUI>()?.map { it.caption }?.takeIf { it.isNotEmpty() }
            }
            assertEquals(listOf("Premier League"), captions)
        } } finally {
            controller.pause().stop().destroy()
        }
    }
}
