package app.startup

import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState

// The loads ParallelPreloadJob runs side by side after the navigation changed, one start-up step
// each.

/** The player's account navigation (wallet and account screens). */
class LoadWalletContinuation(private val preloader: StartupInitializer) {
    suspend fun run(): ResultState<*> = preloader.navigateToAccount()
}

/** The registration configuration the account screens need. */
class LoadUserDataContinuation(private val preloader: StartupInitializer) {
    suspend fun run(): ResultState<*> = preloader.navigateToRegistration()
}

/** The initial (betting) configuration, then the home page's promotions (its slider), whose address it holds. */
class LoadBettingConfigContinuation(private val preloader: StartupInitializer) {
    suspend fun run(): ResultState<*> = preloader.loadConfiguration().also { if (it !is ErrorState) preloader.tokenStore.loadPromoHome() }
}

/** The casino navigation and games; they only refresh, so this load always succeeds. */
class LoadCasinoConfigContinuation(private val preloader: StartupInitializer) {
    suspend fun run(): ResultState<*> {
        preloader.fetchCasinoGames()
        return SuccessState(Unit)
    }
}

/** The sports and leagues the menus show. */
class LoadFeatureFlagsContinuation(private val preloader: StartupInitializer) {
    suspend fun run(): ResultState<*> = preloader.fetchSportsAndSync()
}
