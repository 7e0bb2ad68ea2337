package app.viewmodel

import app.di2.startupInitializer
import androidx.lifecycle.viewModelScope
import app.outcome.SuccessState
import be.evvaria.meridianbet.ui.HomeGraph
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The side menu lists the navigation's side-menu sections, synced at the start. */
@RunWith(RobolectricTestRunner::class)
class LeftMenuViewModelTest {
    @get:Rule val graph = HomeGraph()

    @Test
    fun sideMenuListsTheNavigationsSections() {
        assertTrue(runBlocking { with(graph.component) { startupInitializer() }.navigateToSelectedItem() } is SuccessState<*>)
        val viewModel = graph.viewModel<LeftMenuViewModel>()
        // The menu's rows come to liveEvents, which loadMenu fills as the side menu starts it
        // (liveSettings carries the menu's help and promotion links).
        viewModel.liveEvents.observeForever { }
        val menu = viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadMenu(0L) }
        fun rows() = ((viewModel.liveEvents.value as? SuccessState<*>)?.takeIf { !it.isLoading }?.data as? List<*>).orEmpty()
        graph.await { rows().isNotEmpty() }
        menu.cancel()
        val sections = rows().filterIsInstance<be.evvaria.meridianbet.core.modelui.NavigationHeaderUI>()
        assertEquals(listOf("Betting", "Games", "More"), sections.map { it.categoryTitle })
    }
}
