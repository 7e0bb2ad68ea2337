package api

import api2.MeridianApiService
import app.errors2.ExceptionError2
import app.outcome.ErrorState
import app.outcome.ResultState
import app.payload.PayloadWrapper
import be.evvaria.meridianbet.core.api.dto.request.SetGameToFavouriteRequest
import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexListRequest
import be.evvaria.meridianbet.core.modelui.PellaDexUI
import be.evvaria.meridianbet.core.room.model.GameModel
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The games service of an event: the bet builder's selectable games and price, and the player's
 * favourite game templates.
 */
class GameRemoteDataSource(private val meridianApi: MeridianApiService, private val retrofit: Retrofit) {

    private suspend fun <T> call(request: suspend () -> Response<*>): ResultState<T> = try {
        PayloadWrapper(request(), retrofit).buildResponseResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError2(e))
    }

    /** The games of an event that the bet builder can combine. */
    suspend fun getPellaDexGames(eventId: Long): ResultState<List<GameModel>?> = call { meridianApi.getPellaDexGames(eventId) }

    /** The bet builder's price for the chosen selections of an event. */
    suspend fun calculatePellaDex(eventId: Long, body: PellaDexListRequest): ResultState<PellaDexUI?> =
        call { meridianApi.calculatePellaDex(eventId, body) }

    suspend fun addToFavourites(gameTemplateId: Long): ResultState<Any?> =
        call { meridianApi.addGameToFavourites(SetGameToFavouriteRequest(gameTemplateId)) }

    suspend fun removeFromFavourites(gameTemplateId: Long): ResultState<Any?> =
        call { meridianApi.removeGameFromFavourites(SetGameToFavouriteRequest(gameTemplateId)) }
}
