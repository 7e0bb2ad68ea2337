package casino

import androidx.compose.runtime.mutableStateOf
import api.startHome
import app.casino.ui.CasinoActivityLambda
import app.di2.casinoRepository
import app.outcome.StateHandler
import app.sections.CountStore
import app.outcome.SuccessState
import app.viewmodel.CasinoSectionsViewModel
import app.viewmodel.HomeViewModel
import app.viewmodel.NavigationViewModel
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.core.usecase.model.GetCasinoGamesBySectionIdValue
import casino.recent.CasinoActions
import casino.sections.LiveDealerTabContinuation
import casino.sections.LoadPageIdContinuation
import casino.sections.LoadProvidersRoutineLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The casino lobby: a page's sections and their games (job 89), the live casino's pages (job 90)
 * and a page's games filtered by provider (job 92).
 */
@RunWith(RobolectricTestRunner::class)
class CasinoLobbyTest {

    @get:Rule val app = CasinoGraph()

    /** The stored games of a section, once the start-up's fetch has stored them. */
    private fun sectionGames(sectionId: Int): List<*> = runBlocking(Dispatchers.IO) {
        withTimeout(10_000) {
            CasinoActions(app.graph.casinoRepository).getGamesBySection(GetCasinoGamesBySectionIdValue(sectionId, 1, 40))
                .first { ((it as? SuccessState<*>)?.data as? List<*>)?.isNotEmpty() == true }
                .let { (it as SuccessState<*>).data as List<*> }
        }
    }

    @Test
    fun lobbyPageShowsItsSectionsAndTheirGames() {
        app.loadCasinoNavigation()
        val sections = app.viewModel(CasinoSectionsViewModel::class.java)
        LoadPageIdContinuation(1, sections, emptyList<Any>(), null).invoke(null, null)
        val shown = app.await { sections.sectionsLive.value.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Popular", "Slots", "Table games", "Quick games"), shown.map { it.sectionName })
        assertEquals(listOf(101, 102, 103, 104, 105, 106, 107, 108), sectionGames(12).map { (it as CasinoGameUI).id })
    }

    @Test
    fun liveCasinoOpensTheLiveDealerPage() {
        app.loadCasinoNavigation()
        val navigation = app.viewModel(NavigationViewModel::class.java)
        LiveDealerTabContinuation(navigation, null).invoke(null, null)
        val pages = app.await { navigation.casinoPages.value.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(3), pages.map { it.casinoPageId })
    }

    /** (job 90) The live casino menu item starts the casino at its live dealer part, which comes up with no failure. */
    @Test
    fun liveCasinoMenuItemOpensTheCasinoAtItsLiveDealerPart() {
        // Android starts Firebase from its manifest provider before any activity.
        com.google.firebase.FirebaseApp.initializeApp(app.session.context)
        val home = org.robolectric.Robolectric.buildActivity(be.evvaria.meridianbet.ui.HomeActivity::class.java).create().get()
        home.mNavigationController.openLiveCasino()
        val opened = org.robolectric.Shadows.shadowOf(home).nextStartedActivity
        assertEquals(be.evvaria.meridianbet.casino.CasinoActivity::class.java.name, opened.component!!.className)
        assertEquals(35, opened.getIntExtra("INTERNAL_URL", 0))
        // The casino screen it starts comes up (its lobby composed, the promotion progress loaded).
        api.noneUncaught { org.robolectric.Robolectric.buildActivity(be.evvaria.meridianbet.casino.CasinoActivity::class.java, opened).setup().pause().stop().destroy() }
    }

    /**
     * (job 103) A screen picked in the casino screen's own menu: the casino hands the item on and
     * closes, and the home screen under it opens the screen (keno, the home's item 42) with no failure.
     */
    @Test
    fun casinoMenuHandsItsItemOnToTheHomeScreen() { api.noneUncaught {
        val home = app.startHome().get()
        val casino = org.robolectric.Robolectric.buildActivity(be.evvaria.meridianbet.casino.CasinoActivity::class.java).setup()
        // The listener the casino's menu (LeftMenuDialogFragment) gets when the casino opens it.
        CasinoActivityLambda(casino.get(), 1)(LeftMenuEvent.MenuItemClicked(42))
        org.junit.Assert.assertTrue(casino.get().isFinishing)
        app.await { home.supportFragmentManager.findFragmentByTag("KENO_FRAGMENT")?.takeIf { it.isResumed } }
        casino.pause().stop().destroy()
    } }

    @Test
    fun providerFilterShowsThatProvidersGamesOfThePage() {
        val lobby = app.viewModel(HomeViewModel::class.java)
        val providers = mutableStateOf(listOf(2))
        CountStore.reset() // the pages counted by a casino screen of an earlier test in this JVM
        runBlocking { LoadProvidersRoutineLauncher(lobby, 1, providers)(this) }
        @Suppress("UNCHECKED_CAST")
        val games = app.await { ((lobby.balanceLiveData.value as StateHandler<*>?)?.state as SuccessState<List<CasinoGameUI>>?)?.data }
        assertEquals(listOf(109, 110, 111, 112), games.map { it.id })
        assertEquals(setOf(2), games.map { it.casinoProviderId }.toSet())
    }
}
