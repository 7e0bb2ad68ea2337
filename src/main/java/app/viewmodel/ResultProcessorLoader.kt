package app.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * GalveBexLoader's follow-up once the race after a finished one is known: the results of the
 * last rounds are fetched and stored (CasinoLobbyViewModel.loadResults).
 */
class ResultProcessorLoader(private val owner: ResultProcessor) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.loadResults()
    }
}
