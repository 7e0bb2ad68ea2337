/*
 * Waits one second, then runs the host's thirdDependency as SuspendUseCases; when invoked as a
 * coroutine block, that result is discarded.
 */
package app.continuation2

import app.account.SuspendUseCases
import app.game.CasinoDataFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRefresh(private val host: CasinoDataFetcher) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { run() }

    suspend fun run(): Any? {
        delay(1000)
        return (host.thirdDependency as SuspendUseCases).run()
    }
}
