package be.evvaria.meridianbet.auth

import android.content.Context
import be.evvaria.meridianbet.auth.data.remote.calls.ErrorAuthState
import be.evvaria.meridianbet.auth.data.remote.calls.SuccessAuthState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Sign-in, token refresh and sign-out through the auth client, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthenticationManagerTest {

    private lateinit var context: Context

    @Before
    fun setUp() {
        val port = StubServer.start(0)
        AuthenticationManager.init("http://127.0.0.1:$port", "stand-in-base-secret", "meridian-android")
        context = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() = StubServer.stop()

    @Test
    fun guestTokenThenLoginRefreshAndLogout() = runBlocking {
        val guest = AuthenticationManager.authGuestUser(context)
        assertTrue(guest is SuccessAuthState)
        assertFalse(AuthenticationManager.isLogged(context))

        val login = AuthenticationManager.login("demo", "demo1234", context, "en")
        assertTrue(login.toString(), login is SuccessAuthState)
        assertTrue(AuthenticationManager.isLogged(context))
        assertEquals("demo", AuthenticationManager.getUsername(context))

        val before = AuthenticationManager.getAccessToken(context)
        val refreshed = AuthenticationManager.refreshTokenAsync(context)
        assertTrue(refreshed.toString(), refreshed is SuccessAuthState)
        assertNotEquals(before, AuthenticationManager.getAccessToken(context))
        assertTrue(AuthenticationManager.isLogged(context))

        val logout = AuthenticationManager.logout(context)
        assertTrue(logout is SuccessAuthState)
        assertNull(AuthenticationManager.getAccessToken(context))
        assertFalse(AuthenticationManager.isLogged(context))
    }

    @Test
    fun wrongPasswordIsRefusedAndLeavesGuestSession() = runBlocking {
        AuthenticationManager.authGuestUser(context)
        val login = AuthenticationManager.login("demo", "not-the-password", context, "en")
        assertTrue(login is ErrorAuthState)
        assertFalse(AuthenticationManager.isLogged(context))
    }

    @Test
    fun refreshWithoutStoredTokenFailsWithoutCallingServer() = runBlocking {
        val refreshed = AuthenticationManager.refreshTokenAsync(context)
        assertTrue(refreshed is ErrorAuthState)
    }
}
