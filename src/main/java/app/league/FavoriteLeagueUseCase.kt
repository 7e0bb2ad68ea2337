/*
 * Marks or unmarks a favourite league for a logged-in user by calling the remote add or remove
 * endpoint. On success it mirrors the flag into LeagueFavoriteStore and the league repository,
 * then starts a background sync.
 */
package app.league

import app.actions.ActionHandler
import app.base2.ComposeRoomUtils
import app.betting.notify.LeagueFavoriteStore
import app.cache.flow.AuthRepository
import app.cache.flow.LeagueRepository
import be.evvaria.meridianbet.core.api.dto.request.FavoriteLeagueRequest
import be.evvaria.meridianbet.core.modelui.ChangeFavoriteLeagueUI
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue
import app.errors2.SessionError
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.wrapper.ResourceHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class FavoriteLeagueUseCase(
    private val leagueRepository: LeagueRepository,
    private val userStorage: ResourceHolder,
    private val syncUseCase: ActionHandler
) : ComposeRoomUtils() {

    suspend operator fun `invoke`(request: FavoriteLeagueValue): ResultState<*> {
        if (!(userStorage.source as AuthRepository).isLogged()) {
            return ErrorState(SessionError.notLoggedIn)
        }
        val model = FavoriteLeagueRequest(
            leagueId = request.leagueId,
            sportId = request.sportId
        )
        val result = if (request.favorite) {
            leagueRepository.apkFileRepository.addFavoriteLeague(model)
        } else {
            leagueRepository.apkFileRepository.removeFavoriteLeague(model)
        }

        // Local state changes only after the server call succeeds, so a failure leaves cached
        // favourites untouched.
        if (result is SuccessState) {
            LeagueFavoriteStore.favorites[request.leagueId] = request.favorite
            leagueRepository.updateFavoriteLeague(request.leagueId, request.favorite)
            // The Deferred is dropped, so the result returns without waiting for the sync, and any
            // failure inside it never reaches this caller.
            GlobalScope.async(Dispatchers.IO) {
                syncUseCase.dispatch()
            }
        }
        // Emitted on both success and failure, so listeners can refresh either way.
        leagueRepository.emitFavoriteLeagueChange(
            ChangeFavoriteLeagueUI()
        )
        return result
    }
}
