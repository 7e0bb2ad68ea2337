package app.viewmodel

import app.di2.eventUseCase
import app.outcome.StateHandler
import app.util.LazyUtils
import app.util.SharedUtils
import app.outcome.SuccessState
import be.evvaria.meridianbet.ui.HomeGraph
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home overview (job 8): the server's top live matches reach the home page's event list. */
@RunWith(RobolectricTestRunner::class)
class HomeFooterViewModelTest {
    private lateinit var graph: HomeGraph

    @Before
    fun setUp() { graph = HomeGraph() }

    @After
    fun tearDown() {
        LazyUtils.isInForeground = false
        graph.stop()
    }

    private fun data(value: Any?): List<*> =
        ((((value as? StateHandler<*>)?.state ?: value) as? SuccessState<*>)?.takeIf { !it.isLoading }?.data as? List<*>).orEmpty()

    @Test
    fun homeListsTheTopLiveMatches() {
        // The home page is shown (MainNavigator.showHome) with the app in the foreground (HomeActivity.onResume).
        SharedUtils.lastSeenCode = 9
        LazyUtils.isInForeground = true
        val sync = graph.io { graph.component.eventUseCase(0).loadEvents() }
        assertTrue(sync.toString(), sync is SuccessState<*>)
        val viewModel = graph.viewModel<HomeFooterViewModel>()
        viewModel.events.observeForever { }
        viewModel.loadEvents()
        graph.await(10) { data(viewModel.events.value).isNotEmpty() }
        assertTrue(data(viewModel.events.value).isNotEmpty())
    }
}
