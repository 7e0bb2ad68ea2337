package api

import api2.CasinoRetrofitApi
import app.outcome.ErrorState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.api.dto.request.AddRemoveCasinoGameToFavouritesRequest
import be.evvaria.meridianbet.core.api.dto.request.CasinoGameLaunchRequest
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoSearchGamesModel
import be.evvaria.meridianbet.core.room.model.CasinoGameLaunchModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.RecentlyPlayedCasinoGamesModel
import be.evvaria.meridianbet.core.usecase.model.FetchedSearchedCasinoGamesValue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The casino server: searching games, launching one, favourites, recently played. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CasinoRemoteDataSourceTest {

    @get:Rule val session = StubSession()

    private val retrofit = session.retrofit("casino")
    private val source = CasinoRemoteDataSource(retrofit.create(CasinoRetrofitApi::class.java), retrofit)

    private fun launch(gameId: Int, mode: String) = runBlocking {
        source.launchGame(CasinoGameLaunchRequest(1, gameId, CurrencyModel(978, "EUR"), "en", mode, "STANDARD"))
    }

    @Test
    fun searchFindsGamesByName() = runBlocking {
        val result = source.searchGames(FetchedSearchedCasinoGamesValue(0, 20, "roulette"))
        assertTrue(result.toString(), result is SuccessState)
        val found = (result as SuccessState).data as CasinoSearchGamesModel
        assertEquals(listOf("European Roulette"), found.games.map { it.name })

        val none = (source.searchGames(FetchedSearchedCasinoGamesValue(0, 20, "no such game")) as SuccessState).data as CasinoSearchGamesModel
        assertTrue(none.games.isEmpty())
    }

    @Test
    fun launchedGameOpensAtItsPlayAddress() {
        val launched = (launch(101, "REAL") as SuccessState).data as CasinoGameLaunchModel
        assertEquals("URL", launched.responseType)
        assertTrue(launched.url, launched.url.startsWith("http://127.0.0.1:${session.port}/casino/play/${launched.sessionToken}"))
    }

    @Test
    fun recentlyPlayedListsTheLastLaunchedGameFirst() = runBlocking {
        launch(101, "REAL")
        launch(102, "REAL")
        val recent = (source.fetchRecentlyPlayedCasinoGames() as SuccessState).data as RecentlyPlayedCasinoGamesModel
        assertEquals(listOf(102, 101), recent.casinoGames.map { it.id })
    }

    @Test
    fun favouriteGameIsAddedAndRemoved() = runBlocking {
        val game = AddRemoveCasinoGameToFavouritesRequest(103, 1)
        assertTrue(source.addToFavourites(game) is SuccessState)
        val favourites = (source.fetchFavouriteCasinoGames() as SuccessState).data as RecentlyPlayedCasinoGamesModel
        assertEquals(listOf(103), favourites.casinoGames.map { it.id })

        assertTrue(source.removeFromFavourites(game) is SuccessState)
        assertTrue(source.removeFromFavourites(game) is ErrorState)
    }
}
