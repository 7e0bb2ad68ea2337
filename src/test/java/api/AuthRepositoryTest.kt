package api

import app.errors2.ApiError2
import app.errors2.CacheState
import app.outcome.ErrorState
import app.outcome.SuccessState
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.core.room.model.OAuthModel
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.Store
import stubserver.StubServer

/** A one-time code is asked for by SMS and then used to sign in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthRepositoryTest {

    private lateinit var repository: AuthRepository

    @Before
    fun setUp() {
        val port = StubServer.start(0)
        AuthenticationManager.init("http://127.0.0.1:$port", "stand-in-base-secret", "meridian-android")
        repository = AuthRepository(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = StubServer.stop()

    @Test
    fun oneTimeCodeSignsIn() = runBlocking {
        assertTrue(repository.requestOtpCode("demo") is SuccessState)
        // The code reaches the player by SMS; here it is read where the server keeps it.
        val code = Store.otpCodes[Store.findAccount("demo")!!.id]!!

        val result = repository.signIn(SignInValue("demo", code, loginWithOtp = true))
        val model = (result as SuccessState).data as OAuthModel
        assertNotNull(model.accessToken)
        assertTrue(AuthenticationManager.isLogged(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun wrongCodeAndUnknownUserAreRefused() = runBlocking {
        assertEquals(ErrorState(CacheState.UNKNOWN_ERROR), repository.requestOtpCode("nobody"))
        repository.requestOtpCode("demo")

        val result = repository.signIn(SignInValue("demo", "000000", loginWithOtp = true))
        assertTrue(result.toString(), (result as ErrorState).error is ApiError2)
    }
}
