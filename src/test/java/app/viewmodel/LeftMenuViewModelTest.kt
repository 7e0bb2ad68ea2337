package app.viewmodel

import app.di2.startupInitializer
import app.outcome.StateHandler
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.ui.HomeGraph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The bottom bar (job 3): the server's navigation, synced at the start, gives the bar's tabs, and
 * replacing a tab from the expanded bar puts the chosen item in that slot. The side menu (job 20)
 * lists the navigation's side-menu sections.
 */
@RunWith(RobolectricTestRunner::class)
class LeftMenuViewModelTest {
    @get:Rule val graph = HomeGraph()

    @Suppress("UNCHECKED_CAST")
    private fun items(live: androidx.lifecycle.LiveData<Any?>): List<BottomBarItemUI> {
        val value = live.value
        val state = (value as? StateHandler<*>)?.state ?: value
        return ((state as? SuccessState<*>)?.data as? List<BottomBarItemUI>).orEmpty()
    }

    @Test
    fun bottomBarShowsNavigationTabsAndReplacesOne() {
        assertTrue(runBlocking { with(graph.component) { startupInitializer() }.navigateToSelectedItem() } is SuccessState<*>)
        val viewModel = graph.viewModel<LeftMenuViewModel>()
        viewModel.bottomBarItems.observeForever { }
        viewModel.expandedBottomBarItems.observeForever { }
        viewModel.bottomBarTrigger.postValue(Unit)
        assertTrue(graph.await { items(viewModel.bottomBarItems).isNotEmpty() && items(viewModel.expandedBottomBarItems).isNotEmpty() })
        val tabs = items(viewModel.bottomBarItems)
        assertEquals(listOf("home", "sport", "live", "ticket", "casino"), tabs.map { it.itemId })
        val spare = items(viewModel.expandedBottomBarItems)
        assertTrue(spare.none { item -> tabs.any { it.itemId == item.itemId } })

        val replaced = tabs.first()
        val chosen = spare.first()
        runBlocking { UpdateDisplayedTabCoroutine(viewModel, replaced.itemId, replaced.index, chosen.itemId)(this) }
        assertTrue(graph.await { items(viewModel.bottomBarItems).any { it.itemId == chosen.itemId } })
        val after = items(viewModel.bottomBarItems)
        assertEquals(replaced.index, after.first { it.itemId == chosen.itemId }.index)
        assertFalse(after.any { it.itemId == replaced.itemId })
        assertTrue(graph.await { items(viewModel.expandedBottomBarItems).any { it.itemId == replaced.itemId } })
    }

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
