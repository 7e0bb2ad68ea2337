package api

import api2.MeridianApiService
import app.outcome.ErrorState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexListRequest
import be.evvaria.meridianbet.core.api.dto.response.pelladex.PellaDexGameSelectionPayload
import be.evvaria.meridianbet.core.modelui.PellaDexUI
import be.evvaria.meridianbet.core.room.model.GameModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Special offers on an event: the bet builder and the bet boosts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GameRemoteDataSourceTest {

    @get:Rule val session = StubSession()

    private val retrofit = session.retrofit("api")
    private val api = retrofit.create(MeridianApiService::class.java)
    private val source = GameRemoteDataSource(api, retrofit)

    private fun picks(vararg ids: Long) = PellaDexListRequest().apply {
        ids.forEach { id -> add(PellaDexGameSelectionPayload().apply { selectionId = id; eventId = 5002 }) }
    }

    @Test
    fun betBuilderPricesSelectionsOfOneEventOnePerMarket() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val games = (source.getPellaDexGames(5002) as SuccessState).data as List<GameModel>
        assertTrue(games.isNotEmpty())

        val priced = (source.calculatePellaDex(5002, picks(5002010, 5002020)) as SuccessState).data as PellaDexUI
        assertTrue(priced.toString(), priced.totalPrice > 1.0)
        assertEquals(2, priced.calculatedItems)
        assertTrue(source.calculatePellaDex(5002, picks(5002010, 5002011)) is ErrorState)
    }

    @Test
    fun boostedEventsAreOffered() = runBlocking {
        val boosts = BetBoostRemoteDataSource(api, session.retrofit("api")).asyncAction()
        assertEquals(2, ((boosts as SuccessState).data as List<*>).size)
    }
}
