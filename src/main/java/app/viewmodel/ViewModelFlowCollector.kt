package app.viewmodel

import app.outcome.SuccessState
import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a repository flow into the state of the view model it was built for; kind tells which
 * view model and state.
 */
class ViewModelFlowCollector(private val owner: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The pages of a casino navigation: a successful list replaces the pages state.
            2 -> if (value is SuccessState<*> && value.data != null) {
                (owner as NavigationViewModel).stateFlow.value = value.data
            }
            // The providers of a casino page: a successful list replaces the filter list.
            3 -> if (value is SuccessState<*>) {
                @Suppress("UNCHECKED_CAST")
                (value.data as? List<CasinoProvidersModel>)?.let { (owner as CasinoFavouritesViewModel).filterState.value = it }
            }
            // A page of a casino section's games.
            else -> CasinoGamesEmitter(owner as HomeViewModel, 0).emit(value)
        }
    }
}
