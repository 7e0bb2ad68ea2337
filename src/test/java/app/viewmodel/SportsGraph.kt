package app.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import api.StubSession
import app.casino.limits.AppConfigHolder
import app.di2.AppComponent
import app.di2.AppComponentImpl
import app.di2.ApplicationComponent
import app.outcome.ResultState
import app.outcome.StateHandler
import app.outcome.SuccessState
import be.evvaria.meridianbet.MeridianApp
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test fixture: the app's own graph (MeridianApp's component, and the view-model component the
 * activities build from it) with its hosts on the server stand-in, started by a signed-in
 * [StubSession] on a free port.
 */
class SportsGraph {
    val session = StubSession()
    val app = RuntimeEnvironment.getApplication() as MeridianApp

    /** The bundled configuration, put back on stop (the holder outlives the test). */
    private val bundled = AppConfigHolder.config

    init {
        val origin = "http://127.0.0.1:${session.port}"
        AppConfigHolder.config = AppConfigHolder.config!!.copy(hostUrl = "$origin/api/", casinoHostUrl = "$origin/casino/", streamingWebsite = origin, streamHostUrl = "$origin/stream/")
    }

    val component = app.generatedComponent() as AppComponent
    val impl = AppComponentImpl(component, ApplicationComponent(component))

    /** The view model of [type] as the activities' view-model factory builds it. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> viewModel(type: Class<T>): T = impl.hiltViewModelMap[type]!!.get() as T

    /** Runs the main looper until [read] gives a value (the view models' IO work runs meanwhile). */
    fun <T> await(read: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing came")
    }

    /** Observes [live] and gives the first state with an outcome (not a bare loading mark) that [accept] takes. */
    fun state(live: LiveData<*>, accept: (ResultState<*>) -> Boolean = { true }): ResultState<*> {
        val seen = mutableListOf<ResultState<*>>()
        live.observeForever { v -> ((v as? StateHandler<*>)?.state ?: v as? ResultState<*>)?.let { seen.add(it) } }
        return try {
            await { seen.toList().firstOrNull { !(it is SuccessState<*> && it.isLoading && it.data == null) && accept(it) } }
        } catch (e: AssertionError) {
            throw AssertionError("no accepted state; seen: $seen")
        }
    }

    fun stop() {
        AppConfigHolder.config = bundled
        session.stop()
    }
}
