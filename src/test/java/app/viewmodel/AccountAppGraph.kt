package app.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import api.StubSession
import app.casino.limits.AppConfigHolder
import app.di2.AppComponent
import app.di2.AppComponentImpl
import app.di2.ApplicationComponent
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.core.modelui.MeridianConfig
import builders.ComponentSupplier
import com.google.gson.Gson
import org.robolectric.Shadows.shadowOf

/**
 * Test fixture: the app's component graph as an activity gets it (ConfigManager), with the bundled
 * configuration pointed at the session's server stand-in; view models come from its providers.
 */
class AccountAppGraph(val session: StubSession) {
    init {
        val json = session.context.resources.openRawResource(R.raw.configuration).bufferedReader().readText()
            .replace("127.0.0.1:8089", "127.0.0.1:${session.port}")
        AppConfigHolder.config = Gson().fromJson(json, MeridianConfig::class.java)
        AppConfigHolder.initialConfiguration = null // as at the app's start, before the start-up sync
        // On a device the manifest's Firebase provider starts Firebase before the app; the plain
        // test application has no such provider.
        if (com.google.firebase.FirebaseApp.getApps(session.context).isEmpty()) com.google.firebase.FirebaseApp.initializeApp(session.context,
            com.google.firebase.FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("stand-in").setApiKey("stand-in").build())
    }

    val app: AppComponent = ComponentSupplier(session.context as android.app.Application, 5).get() as AppComponent
    val component = AppComponentImpl(app, ApplicationComponent(app))

    @Suppress("UNCHECKED_CAST")
    fun <T> viewModel(type: Class<T>): T = component.hiltViewModelMap[type]!!.get() as T

    /** The result a screen reads from [live]: the state inside the posted StateHandler. */
    fun <T> result(live: LiveData<T>): Any? = await(live).let { (it as? app.outcome.StateHandler<*>)?.state ?: it }

    /** Runs the main looper until [live] holds a value that [done] accepts (results are posted from IO). */
    fun <T> await(live: LiveData<T>, timeoutMs: Long = 10_000, done: (T?) -> Boolean = { it != null }): T? =
        awaitLiveValue(live, timeoutMs, done)
}

/** Runs the main looper until [live] holds a value that [done] accepts, or [timeoutMs] passes. */
fun <T> awaitLiveValue(live: LiveData<T>, timeoutMs: Long, done: (T?) -> Boolean): T? {
    val observer = androidx.lifecycle.Observer<T> {}
    live.observeForever(observer)
    val end = System.currentTimeMillis() + timeoutMs
    try {
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(live.value)) return live.value
            Thread.sleep(20)
        }
        return live.value
    } finally {
        live.removeObserver(observer)
    }
}
