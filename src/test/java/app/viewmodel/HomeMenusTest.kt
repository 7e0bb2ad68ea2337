package app.viewmodel

import app.di2.startupInitializer
import app.errors2.TermsRequiredEvent
import app.outcome.ErrorState
import app.outcome.StateHandler
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.modelui.MyAccountRowUI
import be.evvaria.meridianbet.ui.HomeGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/**
 * The signed-in player's home (MainViewModel): accepting changed terms, the my-account
 * menu and sharing the app.
 */
@RunWith(RobolectricTestRunner::class)
class HomeMenusTest {
    @get:Rule val graph = HomeGraph()
    private lateinit var viewModel: MainViewModel

    @Before
    fun setUp() {
        graph.signIn()
        graph.io {
            with(graph.component) { startupInitializer() }.loadConfiguration()
            with(graph.component) { startupInitializer() }.navigateToAccount()
        }
        viewModel = graph.viewModel<MainViewModel>()
    }

    private fun state(value: Any?) = (value as? StateHandler<*>)?.state ?: value

    @Test
    fun changedTermsMustBeAcceptedAndAcceptingReachesTheServer() {
        Store.accounts.values.first { it.username == "demo" }.acceptedTerms = false
        graph.io { viewModel.kycUseCase.accountRepository.fetch() }
        viewModel.resultState.observeForever { }
        assertTrue(graph.await { viewModel.resultState.value != null })
        assertEquals(TermsRequiredEvent, (state(viewModel.resultState.value) as ErrorState).error)

        graph.io { AwaitStateJob(viewModel, null)(this) }
        assertTrue(Store.accounts.values.first { it.username == "demo" }.acceptedTerms)
        viewModel.startEvent.postValue(Unit)
        assertTrue(graph.await { state(viewModel.resultState.value) is SuccessState<*> })
    }

    @Test
    fun myAccountMenuListsTheRowsTheLimitConfigurationEnables() {
        graph.io { LoadAndPostValueCoroutine(viewModel, null)() }
        assertTrue(graph.await { viewModel.balanceResult.value != null })
        val rows = (state(viewModel.balanceResult.value) as SuccessState<*>).data as List<*>
        // The server's limit configuration enables every responsible-gaming row (after the server's account menu).
        assertEquals(listOf(1020, 1021, 1022, 1023, 1026), rows.map { (it as MyAccountRowUI).id }.takeLast(5))
    }

    @Test
    fun sharedTextIsTheServersAppDownloadLink() {
        assertEquals("http://127.0.0.1:${graph.port}/download/rel-2", viewModel.getShareText())
    }
}
