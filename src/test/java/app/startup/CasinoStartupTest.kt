package app.startup

import api.StubSession
import app.di2.startupConfigProvider
import app.outcome.SuccessState
import app.viewmodel.AccountAppGraph
import com.bumptech.glide.c_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.Store

/** The casino flavours' start-up, taken from the app's component graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CasinoStartupTest {

    @get:Rule val graph = AccountAppGraph(StubSession())

    /** The start restarts the player's session timer with the server's duration; with none set, access becomes unlimited. */
    @Test
    fun startupRestartsTheSessionTimer() = runBlocking {
        graph.loadInitialConfiguration()
        val sessionTimer = graph.component.startupConfigProvider().oddsUseCase
        val demo = Store.findAccount("demo")!!

        demo.sessionDuration = "ONE_HOUR"
        assertTrue(sessionTimer.initSessionTimer() is SuccessState<*>)
        assertEquals("ONE_HOUR", c_2.f)
        assertTrue(c_2.e)

        demo.sessionDuration = null
        assertTrue(sessionTimer.initSessionTimer() is SuccessState<*>)
        assertEquals("UNLIMITED_ACCESS", demo.sessionDuration)
        assertEquals("UNLIMITED_ACCESS", c_2.f)
        assertFalse(c_2.e)
    }
}
