package app.repository

import app.outcome.SuccessState
import kotlinx.coroutines.CoroutineScope

class CasinoStateResetter(
        private val repository: CasinoRepository
) : suspend (CoroutineScope) -> Unit {

    /** The casino screen launches the reset as a coroutine of the casino repository's local store. */
    constructor(casinoRepository: app.cache.flow.CasinoRepository, continuation: Any?) : this(casinoRepository.localDataSource)

    override suspend fun invoke(scope: CoroutineScope) = reset()

    /**
     * Clears pending ids and publishes an empty provider list and a not-loading state.
     */
    suspend fun reset() {
        repository.pendingItems.clear()

        //CLEAR PROVIDERS
        repository.providersState.emit(SuccessState(listOf()))

        val loadedCategories = mutableSetOf<Int>()
        repository.loadingState.emit(SuccessState(false))
    }
}
