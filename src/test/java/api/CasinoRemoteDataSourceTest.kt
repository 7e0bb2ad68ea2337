package api

import api2.AuthHeaderInterceptor
import api2.CasinoRetrofitApi
import app.di.RetrofitFactory2
import app.outcome.SuccessState
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoSearchGamesModel
import be.evvaria.meridianbet.core.usecase.model.FetchedSearchedCasinoGamesValue
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Job 91: casino games are searched by name on the casino server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CasinoRemoteDataSourceTest {

    private lateinit var source: CasinoRemoteDataSource

    @Before
    fun setUp() {
        val port = StubServer.start(0)
        val context = RuntimeEnvironment.getApplication()
        AuthenticationManager.init("http://127.0.0.1:$port", "stand-in-base-secret", "meridian-android")
        runBlocking { AuthenticationManager.authGuestUser(context) }
        // The casino Retrofit as the component builds it: the session's header interceptor, the
        // casino base URL and the app's factory.
        val client = OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(context)).build()
        val retrofit = RetrofitFactory2.createRetrofit(client, "http://127.0.0.1:$port/casino/", Gson())
        source = CasinoRemoteDataSource(retrofit.create(CasinoRetrofitApi::class.java), retrofit)
    }

    @After
    fun tearDown() = StubServer.stop()

    @Test
    fun searchFindsGamesByName() = runBlocking {
        val result = source.searchGames(FetchedSearchedCasinoGamesValue(0, 20, "roulette"))
        assertTrue(result.toString(), result is SuccessState)
        val found = (result as SuccessState).data as CasinoSearchGamesModel
        assertEquals(listOf("European Roulette"), found.games.map { it.name })

        val none = (source.searchGames(FetchedSearchedCasinoGamesValue(0, 20, "no such game")) as SuccessState).data as CasinoSearchGamesModel
        assertTrue(none.games.isEmpty())
    }
}
