package app.navigation

import app.startup.ParallelPreloadJob
import app.startup.StartupInitializer
import kotlinx.coroutines.coroutineScope

/** After the navigation changed, loads again what its screens show (the start-up preload). */
class NavigationPreloader(private val preloader: StartupInitializer) {
    suspend fun preload() = coroutineScope { ParallelPreloadJob(preloader).run(this) }
}
