package api

import api2.MeridianApiService
import app.outcome.ErrorState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.api.dto.request.FavoriteLeagueRequest
import be.evvaria.meridianbet.core.api.dto.request.SearchEventsRequest
import be.evvaria.meridianbet.core.modelui.SearchUI
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.room.model.SportModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sports offer: browsing sports, regions and leagues, searching, favourite leagues. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SportsRepositoryTest {

    @get:Rule val session = StubSession()

    private val retrofit = session.retrofit("api")
    private val repository = SportsRepository(retrofit.create(MeridianApiService::class.java), retrofit)

    @Test
    fun sidebarListsSportsWithTheirRegionsAndLeagues() = runBlocking {
        val result = repository.getStandardSports()
        @Suppress("UNCHECKED_CAST")
        val sports = (result as SuccessState).data as List<SportModel>
        val football = sports.first { it.name == "Football" }
        val england = football.regions.first { it.name == "England" }
        assertEquals(listOf("Premier League", "Championship"), england.leagues.map { it.name })
        assertTrue(england.leagues.all { it.sportId == football.id && it.regionId == england.id })
    }

    @Test
    fun searchFindsEventsByTeamAndRefusesShortTerms() = runBlocking {
        val found = (repository.searchEvents(SearchEventsRequest(null, "Arsenal")) as SuccessState).data as SearchUI
        assertTrue(found.toString(), found.events.isNotEmpty())
        assertTrue(repository.searchEvents(SearchEventsRequest(null, "A")) is ErrorState)
    }

    @Test
    fun favouriteLeagueIsAddedAndRemoved() = runBlocking {
        val premierLeague = FavoriteLeagueRequest(101, 1)
        assertTrue(repository.addFavoriteLeague(premierLeague) is SuccessState)
        @Suppress("UNCHECKED_CAST")
        val favourites = (repository.getFavoriteLeagues() as SuccessState).data as List<LeagueModel>
        assertEquals(listOf(101L), favourites.map { it.id })

        repository.removeFavoriteLeague(premierLeague)
        @Suppress("UNCHECKED_CAST")
        assertTrue(((repository.getFavoriteLeagues() as SuccessState).data as List<LeagueModel>).isEmpty())
    }
}
