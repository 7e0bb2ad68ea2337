package app.viewmodel

import app.di2.startupInitializer
import app.outcome.StateHandler
import app.outcome.SuccessState
import be.evvaria.meridianbet.ui.HomeGraph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The side menu (job 20) lists the navigation's side-menu sections, synced at the start. */
@RunWith(RobolectricTestRunner::class)
class LeftMenuViewModelTest {
    @get:Rule val graph = HomeGraph()

    @Test
    fun sideMenuListsTheNavigationsSections() {
        assertTrue(runBlocking { with(graph.component) { startupInitializer() }.navigateToSelectedItem() } is SuccessState<*>)
        val viewModel = graph.viewModel<LeftMenuViewModel>()
        viewModel.liveSettings.observeForever { }
        viewModel.bottomBarTrigger.postValue(Unit)
        fun rows() = (((viewModel.liveSettings.value as? StateHandler<*>)?.state as? SuccessState<*>)?.takeIf { !it.isLoading }?.data as? List<*>).orEmpty()
        graph.await { rows().isNotEmpty() }
        val sections = rows().filterIsInstance<be.evvaria.meridianbet.core.modelui.NavigationHeaderUI>()
        assertEquals(listOf("Betting", "Games", "More"), sections.map { it.categoryTitle })
    }
}
