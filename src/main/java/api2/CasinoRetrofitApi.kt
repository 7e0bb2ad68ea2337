/*
 * Declares the Retrofit suspend calls for casino content: favourites, search, paged game lists by
 * page and section, game launch, jackpots, banners, recently played games, home, navigation and
 * promotion progress. Relative paths resolve against the base URL the Retrofit instance is built
 * with, while the jackpot and banner calls take a full @Url. Each method returns a Retrofit
 * Response, so callers check the status and body themselves.
 */
package api2

import be.evvaria.meridianbet.core.api.dto.request.AddRemoveCasinoGameToFavouritesRequest
import be.evvaria.meridianbet.core.api.dto.request.CasinoGameLaunchRequest
import be.evvaria.meridianbet.core.api.dto.response.AddCasinoGameToFavouritesResponse
import be.evvaria.meridianbet.core.api.dto.response.EmptyResponse
import be.evvaria.meridianbet.core.api.dto.response.JalsaNoResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoBannerResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoGameLaunchResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoGamesByContentTypeResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoGamesResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoHomeResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoNavigationResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoPromotionProgressResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoSearchGamesResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoSectionsByPageResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.LaunchCasinoGameResponse
import be.evvaria.meridianbet.core.api.dto.response.casino.RecentlyPlayedCasinoGamesResponse
import be.evvaria.meridianbet.core.api.dto.response.jackpot.AmusnetJackpotResponse
import be.evvaria.meridianbet.core.api.dto.response.jackpot.EpicJackpotResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface CasinoRetrofitApi {
    /**
     * Adding and removing a favourite use the same v1/favourite path and body type, and differ
     * only by PUT versus DELETE.
     */
    @PUT("v1/favourite")
    suspend fun addFavourite(@Body action: AddRemoveCasinoGameToFavouritesRequest): Response<AddCasinoGameToFavouritesResponse>

    /**
     * The search term is sent as given in the searchTerm query value.
     */
    @GET("v2/casino-games/search")
    suspend fun searchGames(@Query("searchTerm") searchTerm: String): Response<CasinoSearchGamesResponse>

    /**
     * size and offset page through the section's games. Each provider id in the list becomes its
     * own casinoProviderIds query pair, so [3, 7] gives casinoProviderIds=3&casinoProviderIds=7,
     * and an empty list adds none.
     */
    @GET("v1/casino-page/{pageId}/casino-page-section/{sectionId}/casino-games")
    suspend fun getCasinoGames(
        @Path("pageId") pageId: Int,
        @Path("sectionId") sectionId: Int,
        @Query("size") size: Int,
        @Query("offset") offset: Int,
        @Query("casinoProviderIds") casinoProviderIds: List<Int>,
    ): Response<CasinoGamesResponse>

    /**
     * Takes no arguments; the request itself names no promotion.
     */
    @POST("v1/casino-promotion/quit")
    suspend fun quitCasinoPromotion(): Response<EmptyResponse>

    /**
     * The caller passes the whole jackpot address, which bypasses the base URL.
     */
    @GET
    suspend fun getAmusnetJackpot(@Url url: String): Response<AmusnetJackpotResponse>

    /**
     * Uses the same paging and provider filter as getCasinoGames, but over a whole casino page
     * rather than one section.
     */
    @GET("v1/casino-page/{casinoPageId}/filter?")
    suspend fun getFilteredCasinoGames(
        @Path("casinoPageId") casinoPageId: Int,
        @Query("size") size: Int,
        @Query("offset") offset: Int,
        @Query("casinoProviderIds") casinoProviderIds: List<Int>,
    ): Response<CasinoGamesResponse>

    /**
     * Takes only the page id and returns that page's section settings.
     */
    @GET("v1/casino-page-settings/{pageId}")
    suspend fun getCasinoSectionsByPage(@Path("pageId") pageId: Int): Response<CasinoSectionsByPageResponse>

    /**
     * Same endpoint as getCasinoGames, but without a provider filter and decoded as
     * JalsaNoResponse.
     */
    @GET("v1/casino-page/{pageId}/casino-page-section/{sectionId}/casino-games")
    suspend fun getJalsaNo(
        @Path("pageId") pageId: Int,
        @Path("sectionId") sectionId: Int,
        @Query("size") size: Int,
        @Query("offset") offset: Int,
    ): Response<JalsaNoResponse>

    /**
     * Like the jackpot calls, the banner address is absolute and comes from the caller.
     */
    @GET
    suspend fun getCasinoBanner(@Url url: String): Response<CasinoBannerResponse>

    /**
     * Retrofit leaves a nullable query value out of the URL when it is null, so a launch without
     * page context sends only locale.
     */
    @GET("v1/game-launch/{casinoGameId}")
    suspend fun launchCasinoGame(
        @Path("casinoGameId") casinoGameId: Int,
        @Query("locale") locale: String,
        @Query("casinoPageId") casinoPageId: Int?,
        @Query("casinoSectionId") casinoSectionId: Int?,
        @Query("alternativeLaunchType") alternativeLaunchType: String?,
    ): Response<LaunchCasinoGameResponse>

    /** The same launch by id, read as the launcher's answer (responseType, url, html, sdkParams). */
    @GET("v1/game-launch/{casinoGameId}")
    suspend fun getGameLauncher(
        @Path("casinoGameId") casinoGameId: Int,
        @Query("locale") locale: String,
        @Query("alternativeLaunchType") alternativeLaunchType: String?,
    ): Response<CasinoGameLaunchResponse>

    /**
     * Like getAmusnetJackpot, the full address comes from the caller.
     */
    @GET
    suspend fun getEpicJackpot(@Url url: String): Response<EpicJackpotResponse>

    /**
     * Takes no parameters, so only the request's headers tell the server whose games to return.
     */
    @GET("v1/recent-played")
    suspend fun getRecentlyPlayedGames(): Response<RecentlyPlayedCasinoGamesResponse>

    @GET("v1/casino-home-page")
    suspend fun getCasinoHome(): Response<CasinoHomeResponse>

    /**
     * The version 2 launch sends its parameters as a request body instead of path and query
     * values.
     */
    @POST("v2/game-launch")
    suspend fun postGameLaunch(@Body action: CasinoGameLaunchRequest): Response<CasinoGameLaunchResponse>

    @HTTP(method = "DELETE", path = "v1/favourite", hasBody = true)
    suspend fun removeFavourite(@Body action: AddRemoveCasinoGameToFavouritesRequest): Response<AddCasinoGameToFavouritesResponse>

    /**
     * The string passed as casinoPageType fills the {casinoPageId} path segment.
     */
    @GET("v1/casino-page/type/{casinoPageId}")
    suspend fun getGamesByContentType(@Path("casinoPageId") casinoPageType: String): Response<CasinoGamesByContentTypeResponse>

    /**
     * Favourites are decoded with the same response type as recently played games.
     */
    @GET("v1/favourite")
    suspend fun getFavourites(): Response<RecentlyPlayedCasinoGamesResponse>

    /**
     * Like the other calls without parameters, this relies on the request's headers to identify
     * the user.
     */
    @GET("v1/casino-promotion/progress")
    suspend fun getPromotionProgress(): Response<CasinoPromotionProgressResponse>

    @GET("v1/navigations")
    suspend fun getNavigations(): Response<CasinoNavigationResponse>
}
