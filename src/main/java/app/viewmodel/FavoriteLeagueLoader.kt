package app.viewmodel

import app.util.postResult
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue

class FavoriteLeagueLoader(val viewModel: FavoriteLeagueViewModel, val value: FavoriteLeagueValue){

    suspend fun invokeSuspend():Any {
        val liveData = viewModel.addState
        // The outcome of the change is posted to addState, and nothing is returned to the
        // caller.
        postResult(viewModel.leagueUseCase.changeFavoriteLeague(value), liveData)
        return Unit
    }

}
