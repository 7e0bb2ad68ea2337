/*
 * Starts six startup loads concurrently in the caller's scope, waits for every one, then returns
 * the first ErrorState in start order, or SuccessState(Unit) if none failed.
 */
package app.startup

import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ParallelPreloadJob(
    private val preloader: StartupInitializer
) {

    /**
     * The async children belong to the given scope, so an exception thrown inside one is rethrown
     * by await instead of becoming an ErrorState.
     */
    suspend fun run(scope: CoroutineScope): ResultState<*> {
        val translateDeferred = scope.async { preloader.translateApp() }
        val walletDeferred = scope.async { LoadWalletContinuation(preloader).run() }
        val userDeferred = scope.async { LoadUserDataContinuation(preloader).run() }
        val configDeferred = scope.async { LoadBettingConfigContinuation(preloader).run() }
        val casinoDeferred = scope.async { LoadCasinoConfigContinuation(preloader).run() }
        val flagsDeferred = scope.async { LoadFeatureFlagsContinuation(preloader).run() }
        // Awaited one after another, in start order
        val results = listOf(
            translateDeferred.await(),
            walletDeferred.await(),
            userDeferred.await(),
            configDeferred.await(),
            casinoDeferred.await(),
            flagsDeferred.await()
        )
        // Only an ErrorState counts: if the wallet and flags loads both fail, the wallet error is
        // returned because it comes earlier in the list.
        val error = results.firstOrNull { it is ErrorState }
        if (error != null) return error
        return SuccessState(Unit)
    }
}
