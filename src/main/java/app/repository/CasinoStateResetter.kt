package app.repository

import app.outcome.SuccessState

class CasinoStateResetter(
        private val repository: CasinoRepository
) {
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
