package app.navigation

import app.startup.ParallelPreloadJob
import app.startup.StartupInitializer
import kotlinx.coroutines.coroutineScope

/**
 * After the navigation changed, loads again what its screens show (the start-up preload), and the
 * player's favourite leagues, the side menu's rows that the stored navigation just dropped.
 */
class NavigationPreloader(private val preloader: StartupInitializer) {
    suspend fun preload() = coroutineScope { preloader.preferenceSync.dispatch(); ParallelPreloadJob(preloader).run(this) }
}
