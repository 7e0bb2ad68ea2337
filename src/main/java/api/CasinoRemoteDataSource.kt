/*
 * Wraps each casino endpoint of CasinoRetrofitApi in a suspend function that returns a ResultState
 * instead of throwing. Every method follows the same path: call the api, then hand the raw
 * response and the shared Retrofit instance to PayloadWrapper, whose buildResponseResult produces
 * the typed result. If the call or the wrapping throws an Exception, the method returns ErrorState
 * around ExceptionError2. The class holds no mutable state, so callers may invoke its methods in
 * any order.
 */
package api

import app.outcome.ResultState
import be.evvaria.meridianbet.core.room.model.JalsaNoModel
import be.evvaria.meridianbet.core.modelui.EpicJackpotUI
import be.evvaria.meridianbet.core.room.model.RecentlyPlayedCasinoGamesModel
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoSearchGamesModel
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel
import be.evvaria.meridianbet.core.room.model.CasinoGamesModel
import be.evvaria.meridianbet.core.room.model.CasinoHomeModel
import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoGamesPayload
import be.evvaria.meridianbet.core.room.model.CasinoNavigationModel
import be.evvaria.meridianbet.core.room.model.CasinoSectionsWithFiltersModel
import be.evvaria.meridianbet.core.api.dto.response.casino.Section
import be.evvaria.meridianbet.core.room.model.CasinoGameLaunchModel

import api2.CasinoRetrofitApi
import be.evvaria.meridianbet.core.api.dto.request.AddRemoveCasinoGameToFavouritesRequest
import be.evvaria.meridianbet.core.api.dto.request.CasinoGameLaunchRequest
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesByProvidersValue
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoSectionsByPageValue
import be.evvaria.meridianbet.core.usecase.model.FetchedSearchedCasinoGamesValue
import be.evvaria.meridianbet.core.usecase.model.LaunchCasinoGameValue
import app.errors2.ExceptionError2
import app.outcome.ErrorState
import app.payload.PayloadWrapper
import retrofit2.Retrofit

/**
 * Both constructor values are read-only and public, and every method uses the same pair. No method
 * caches results, so repeated calls always go back to the api.
 */
class CasinoRemoteDataSource(
    val casinoApi: CasinoRetrofitApi,
    val retrofit: Retrofit,
) {
    
    /**
     * The result type is Any? because callers of this endpoint need only success or failure, not
     * the body.
     */
    suspend fun quitCasinoPromotion(): ResultState<Any?> = try {
        val response = casinoApi.quitCasinoPromotion()
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (exception: Exception) {
        // Any Exception from the api call or from buildResponseResult ends up here, so callers
        // branch on the ResultState rather than catching. Every other method repeats this pattern.
        ErrorState(ExceptionError2(exception))
    }
    
    /**
     * The categoryId is passed unchanged to getEpicJackpot, and the result is typed as
     * EpicJackpotUI.
     */
    suspend fun System_getBigJackpotGames(categoryId: String): ResultState<EpicJackpotUI?> = try {
        val response = casinoApi.getEpicJackpot(categoryId)
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError2(exception))
    }
    
    /**
     * This uses the same model type as fetchFavouriteCasinoGames, so both lists can be handled by
     * the same code.
     */
    suspend fun fetchRecentlyPlayedCasinoGames(): ResultState<RecentlyPlayedCasinoGamesModel?> = try {
        val response = casinoApi.getRecentlyPlayedGames()
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError2(exception))
    }
    
    /**
     * Only searchedTerm is read from the value, and the term goes to the api as given.
     */
    suspend fun searchGames(value: FetchedSearchedCasinoGamesValue): ResultState<CasinoSearchGamesModel?> = try {
        val response = casinoApi.searchGames(value.searchedTerm)
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError2(exception))
    }
    
    /**
     * Favourites come back as RecentlyPlayedCasinoGamesModel, the same type that
     * fetchRecentlyPlayedCasinoGames returns.
     */
    suspend fun fetchFavouriteCasinoGames(): ResultState<RecentlyPlayedCasinoGamesModel?> = try {
        val response = casinoApi.getFavourites()
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError2(exception))
    }
    
    suspend fun fetchPromotionProgress(): ResultState<CasinoPromotionProgressModel?> = try {
        val response = casinoApi.getPromotionProgress()
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError2(exception))
    }
    
    /**
     * The arguments go to getCasinoGames in this order: page, section, size, offset, then
     * providers. Changing that order would send values to the wrong parameters of the api method.
     */
    suspend fun fetchGamesBySectionAndPage(value: FetchCasinoGamesBySectionAndPageValue): ResultState<CasinoGamesModel?> = try {
        val response = casinoApi.getCasinoGames(
            value.pageId,
            value.sectionId,
            value.size,
            value.offset,
            value.casinoProviders
        )
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError2(exception))
    }
    
    /**
     * Unlike fetchGamesBySectionAndPage, this sends no section id. The games are filtered only by
     * casinoPageId and the provider ids, with size and offset for paging.
     */
    suspend fun fetchGamesByProviders(value: FetchCasinoGamesByProvidersValue): ResultState<CasinoGamesModel?> = try {
        val response = casinoApi.getFilteredCasinoGames(
            value.casinoPageId,
            value.size,
            value.offset,
            value.casinoProvidersIds
        )
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError2(exception))
    }
    
    suspend fun fetchLobbyGames(): ResultState<CasinoHomeModel?> = try {
        val response = casinoApi.getCasinoHome()
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError2(exception))
    }
    
    /**
     * Despite its name, this calls getAmusnetJackpot with the gameId and returns a mutable list of
     * AmusnetJackpotUI.
     */
    suspend fun fetchCasinoGame(gameId: String): ResultState<MutableList<AmusnetJackpotUI>?> = try {
        val response = casinoApi.getAmusnetJackpot(gameId)
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError2(exception))
    }
    
    /**
     * The third and fourth arguments are always null, so only the game id, locale and alternative
     * launch type come from the value.
     */
    suspend fun launchCasinoGame(value: LaunchCasinoGameValue): ResultState<CasinoGamesPayload?> = try {
        val response = casinoApi.launchCasinoGame(
            value.casinoGameId,
            value.locale,
            null,
            null,
            value.alternativeLaunchType
        )
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError2(exception))
    }
    
    /**
     * Adding and removing share one request type and differ only in the endpoint called.
     */
    suspend fun addToFavourites(request: AddRemoveCasinoGameToFavouritesRequest): ResultState<Any?> = try {
        val response = casinoApi.addFavourite(request)
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError2(exception))
    }
    
    /**
     * The request is passed through unchanged, so the caller must fill it in just as it does for
     * addToFavourites.
     */
    suspend fun removeFromFavourites(request: AddRemoveCasinoGameToFavouritesRequest): ResultState<Any?> = try {
        val response = casinoApi.removeFavourite(request)
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError2(exception))
    }
    
    /**
     * The navigation list is returned as it comes from the api, with no sorting or filtering here.
     */
    suspend fun fetchNavigation(): ResultState<List<CasinoNavigationModel>?> = try {
        val response = casinoApi.getNavigations()
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError2(exception))
    }
    
    /**
     * Only pageId is read from the value. The result carries both sections and filters for that
     * page.
     */
    suspend fun fetchSectionsByPage(value: FetchCasinoSectionsByPageValue): ResultState<CasinoSectionsWithFiltersModel?> = try {
        val response = casinoApi.getCasinoSectionsByPage(value.pageId)
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError2(exception))
    }
    
    /**
     * The gameId parameter is sent as the argument of getGamesByContentType.
     */
    suspend fun fetchSectionsByType(gameId: String): ResultState<List<Section>?> = try {
        val response = casinoApi.getGamesByContentType(gameId)
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError2(exception))
    }
    
    /** One page of a virtual-games section (the same games endpoint, without a provider filter). */
    suspend fun fetchCasinoGames(value: FetchCasinoGamesBySectionAndPageValue): ResultState<List<JalsaNoModel>?> = try {
        val response = casinoApi.getJalsaNo(value.pageId, value.sectionId, value.size, value.offset)
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError2(exception))
    }
    
    /** How to open a game by id (v1/game-launch): its launch type, url or html and SDK parameters. */
    suspend fun getGameLauncher(value: LaunchCasinoGameValue): ResultState<CasinoGameLaunchModel?> = try {
        // This reads the same three fields that launchCasinoGame sends, but it passes no null
        // placeholders. It also yields a CasinoGameLaunchModel instead of a CasinoGamesPayload.
        val response = casinoApi.getGameLauncher(value.casinoGameId, value.locale, value.alternativeLaunchType)
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError2(exception))
    }

    /**
     * This sends the whole request object to postGameLaunch. It returns the same model type as
     * getGameLauncher, so callers can handle the result of either launch route in the same way.
     */
    suspend fun launchGame(request: CasinoGameLaunchRequest): ResultState<CasinoGameLaunchModel?> = try {
        val response = casinoApi.postGameLaunch(request)
        PayloadWrapper(response, retrofit).buildResponseResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError2(exception))
    }
}
