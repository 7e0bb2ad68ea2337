package app.viewmodel

import android.os.Looper
import androidx.lifecycle.viewModelScope
import api.StubSession
import app.cache.flow.ConfigurationRepository
import app.casino.limits.AppConfigHolder
import app.di2.AppComponent
import app.di2.AppComponentImpl
import app.di2.ApplicationComponent
import app.errors2.MainLimitNotSet
import app.outcome.ErrorState
import app.outcome.StateHandler
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Store

/** The host's view model and the player's limits, from the app's graph with its hosts pointed at the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelLimitsTest {

    private lateinit var session: StubSession
    private lateinit var component: AppComponent

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        session = StubSession()
        val origin = "http://127.0.0.1:${session.port}"
        AppConfigHolder.config = AppConfigHolder.config!!.copy(hostUrl = "$origin/api/", paymentHostUrl = "$origin/payment/", casinoHostUrl = "$origin/casino/")
        component = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
    }

    @After
    fun tearDown() = session.stop()

    /** A limit the operator makes mandatory and the player has not set asks for the limit dialog (job 81). */
    @Test
    fun unsetMandatoryLimitAsksForIt() = runBlocking {
        Store.config.getAsJsonObject("limit").getAsJsonArray("balanceLimits")[0].asJsonObject.addProperty("limitMandatory", "MANDATORY")
        (component.configurationRepositoryProvider.get() as ConfigurationRepository).syncLimitConfiguration()
        val viewModel = AppComponentImpl(component, ApplicationComponent(component)).getHiltViewModelMap()[MainViewModel::class.java]!!.get() as MainViewModel

        viewModel.viewModelScope.launch(Dispatchers.IO, block = LoadBalanceContinuation(viewModel, null))
        val end = System.currentTimeMillis() + 10_000
        var state: Any? = null
        while (state == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val posted: Any? = viewModel.limitState.value
            state = (posted as? StateHandler<*>)?.state
            Thread.sleep(20)
        }
        assertTrue((state as ErrorState).error is MainLimitNotSet)
    }
}
