package app.startup

import app.cache.flow.ConfigurationRepository
import app.cache.flow.RegistrationConfigurationRepository
import app.casino.limits.AppConfigHolder
import app.config.StringResolver
import app.outcome.StateHandler
import app.outcome.SuccessState
import app.viewmodel.RetryDelayViewModel
import be.evvaria.meridianbet.ui.HomeGraph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The splash screen's start-up sync: the start-up load HomeActivity's splash runs
 * reports success and leaves the server's initial configuration, navigation, registration form and
 * translations stored for the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartupTest {
    @get:Rule val graph = HomeGraph()

    @Test
    fun splashLoadSyncsConfigurationAndOpensHome() {
        val viewModel = graph.viewModel<RetryDelayViewModel>()
        viewModel.loadCasinoWithWaiting()
        assertTrue(graph.await { viewModel.mainResult.value != null })
        val state = (viewModel.mainResult.value as StateHandler<*>).state
        assertTrue(state.toString(), state is SuccessState<*>)

        val singleton = graph.component.singletonImpl
        val configuration = singleton.configurationRepositoryProvider.get() as ConfigurationRepository
        val registration = singleton.registrationConfigurationRepositoryProvider.get() as RegistrationConfigurationRepository
        assertTrue(graph.await {
            AppConfigHolder.configuration != null && StringResolver.translations.isNotEmpty() &&
                runBlocking { configuration.getNavigationItems().isNotEmpty() && registration.getRegistrationConfiguration() != null }
        })
    }
}
