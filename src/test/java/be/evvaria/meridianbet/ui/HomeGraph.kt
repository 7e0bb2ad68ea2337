package be.evvaria.meridianbet.ui

import android.os.Looper
import app.casino.limits.AppConfigHolder
import app.di2.AppComponent
import app.di2.AppComponentImpl
import app.di2.ApplicationComponent
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.auth.AuthenticationManager
import builders.ComponentSupplier
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Test fixture for the jobs HomeActivity hosts: MeridianApp has started (Robolectric runs its
 * onCreate), the server stand-in runs on a free port, the bundled configuration's hosts point at
 * it, a guest session is open, and the app's component is built as ConfigManager builds it, so
 * that view models come from the component graph as the activity's `by viewModels()` gets them.
 */
class HomeGraph {
    val app = RuntimeEnvironment.getApplication() as MeridianApp
    val port = StubServer.start(0)
    val component: AppComponentImpl

    init {
        val base = "http://127.0.0.1:$port"
        val config = AppConfigHolder.config!!
        AppConfigHolder.config = config.copy(hostUrl = "$base/api/", authHostUrl = base,
            paymentHostUrl = "$base/payment/", casinoHostUrl = "$base/casino/")
        AuthenticationManager.init(base, config.authBaseSecret, config.authClientId)
        runBlocking { AuthenticationManager.authGuestUser(app) }
        val singleton = ComponentSupplier(app, 5).get() as AppComponent
        component = AppComponentImpl(singleton, ApplicationComponent(singleton))
    }

    /** The view model of class [T] as the component's view-model map builds it. */
    inline fun <reified T> viewModel(): T = component.hiltViewModelMap.getValue(T::class.java).get() as T

    /** Runs [block] off the main thread (Room refuses the main thread), waiting for its result. */
    fun <T> io(block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T = runBlocking(kotlinx.coroutines.Dispatchers.IO, block)

    fun signIn(username: String = "demo", password: String = "demo1234") =
        runBlocking { AuthenticationManager.login(username, password, app, "en") }

    /** Runs the main looper until [done] holds (at most [seconds]), letting IO work finish. */
    fun await(seconds: Int = 20, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    fun stop() = StubServer.stop()
}
