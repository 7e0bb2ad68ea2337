package casino

import android.os.Looper
import androidx.lifecycle.ViewModel
import api.StubSession
import app.casino.limits.AppConfigHolder
import app.di2.AppComponent
import app.di2.AppComponentImpl
import app.di2.ApplicationComponent
import be.evvaria.meridianbet.MeridianApp
import app.di2.configurationRepository
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveCasinoNavigationValue
import app.outcome.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * Test fixture: the app's own component graph (MeridianApp's, as an activity gets it), with the
 * configuration's hosts pointed at the [session]'s server stand-in, which runs on a free port.
 */
class CasinoGraph(val session: StubSession = StubSession()) {
    val graph: AppComponentImpl

    init {
        val origin = "http://127.0.0.1:${session.port}"
        AppConfigHolder.config = AppConfigHolder.requireConfig()
            .copy(hostUrl = "$origin/api/", casinoHostUrl = "$origin/casino/", paymentHostUrl = "$origin/payment/")
        val component = (session.context as MeridianApp).generatedComponent() as AppComponent
        graph = AppComponentImpl(component, ApplicationComponent(component))
    }

    /**
     * The casino part of the start-up: the app's navigation items are fetched and stored, then the
     * casino navigation with the first sections and games of every page (the start-up's
     * fetchAndSaveNavigation).
     */
    fun loadCasinoNavigation() = runBlocking(Dispatchers.IO) {
        val configuration = graph.configurationRepository
        @Suppress("UNCHECKED_CAST")
        val items = (configuration.remote.fetchNavigationItems() as SuccessState<List<NavigationItemModel>>).data!!
        configuration.saveNavigationItems(items)
        graph.singletonImpl.startupInitializer().casinoGamesFetcher.fetchAndSaveNavigation(FetchAndSaveCasinoNavigationValue(true))
    }

    /** The view model of [type] as the activities' view-model factory builds it. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> viewModel(type: Class<T>): T = graph.hiltViewModelMap[type]!!.get() as T

    /** Runs the main looper until [read] gives a value (at most 10 s) and returns it. */
    fun <T : Any> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            check(System.currentTimeMillis() < end) { "nothing arrived in 10 s" }
            Thread.sleep(20)
        }
    }

    fun stop() = session.stop()
}
