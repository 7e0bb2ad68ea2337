package app.viewmodel

import androidx.lifecycle.viewModelScope
import api.AppGraph
import api.idleUntil
import app.cache.flow.ConfigurationRepository
import app.errors2.MainLimitNotSet
import app.outcome.ErrorState
import app.outcome.StateHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** The host's view model and the player's limits, from the app's graph with its hosts pointed at the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelLimitsTest {

    @get:Rule val graph = AppGraph()

    /** A limit the operator makes mandatory and the player has not set asks for the limit dialog. */
    @Test
    fun unsetMandatoryLimitAsksForIt() = runBlocking {
        Store.config.getAsJsonObject("limit").getAsJsonArray("balanceLimits")[0].asJsonObject.addProperty("limitMandatory", "MANDATORY")
        (graph.singleton.configurationRepositoryProvider.get() as ConfigurationRepository).syncLimitConfiguration()
        val viewModel = graph.viewModel(MainViewModel::class.java)

        viewModel.viewModelScope.launch(Dispatchers.IO, block = LoadBalanceContinuation(viewModel, null))
        val state = idleUntil { (viewModel.limitState.value as? StateHandler<*>)?.state }
        assertTrue((state as ErrorState).error is MainLimitNotSet)
    }
}
