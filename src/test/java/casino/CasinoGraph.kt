package casino

import api.AppGraph
import api.StubSession
import api.idleUntil
import app.di2.configurationRepository
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveCasinoNavigationValue
import app.outcome.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** Test fixture: the shared [AppGraph] (under MeridianApp, as an activity gets it) on the [session]'s stand-in. */
class CasinoGraph(session: StubSession = StubSession()) : AppGraph(session) {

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

    /** Runs the main looper until [read] gives a value (at most [timeoutMs], 10 s unless told) and returns it. */
    fun <T : Any> await(timeoutMs: Long = 10_000, read: () -> T?): T = idleUntil(timeoutMs, read = read) ?: error("nothing arrived in ${timeoutMs / 1000} s")
}
