/*
 * Runs a casino game search for the request, passes the flow through MappedFlow with argument 8,
 * and emits it as LiveData into the caller's scope.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import be.evvaria.meridianbet.core.usecase.model.GetSearchCasinoGamesValue
import app.flow.MappedFlow

class SearchCasinoGamesSource(private val viewModel: HomeViewModel, private val value: GetSearchCasinoGamesValue) {
    suspend fun invoke(scope: LiveDataScope<Any?>) {
        MappedFlow(viewModel.searchGamesUseCase.searchCasinoGames(value), 8).asLiveData().also {
            scope.emitSource(it)
        }
    }
}
