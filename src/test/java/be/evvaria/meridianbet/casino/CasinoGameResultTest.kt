package be.evvaria.meridianbet.casino

import android.app.Activity
import android.content.Intent
import android.os.Looper
import api.StubSession
import app.config4.InitialConfigLoader
import app.di2.configurationRepository
import app.di2.preferences
import app.payments.ui.LowBalanceToastDialog
import app.viewmodel.AccountAppGraph
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** What the casino lobby does with the result a game's screen gives back. */
@RunWith(RobolectricTestRunner::class)
class CasinoGameResultTest {

    private val session = StubSession()

    @After
    fun tearDown() = session.stop()

    /** A game closed for a low balance offers a deposit in the lobby; a plain close offers none. */
    @Test
    fun lowBalanceFromAGameOffersADeposit() {
        val graph = AccountAppGraph(session)
        runBlocking { InitialConfigLoader(graph.component.configurationRepository, graph.component.preferences).loadInitialConfiguration() }
        val casino = Robolectric.buildActivity(CasinoActivity::class.java).create().start().get()

        casino.openGameActivity("http://127.0.0.1:${session.port}/casino/play/101", null, false)
        val game = shadowOf(casino).nextStartedActivityForResult
        shadowOf(casino).receiveResult(game.intent, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(casino.supportFragmentManager.findFragmentByTag("FRAGMENT_LOW_BALANCE"))

        casino.openGameActivity("http://127.0.0.1:${session.port}/casino/play/101", null, false)
        val lowGame = shadowOf(casino).nextStartedActivityForResult
        shadowOf(casino).receiveResult(lowGame.intent, Activity.RESULT_OK, Intent().putExtra("DEPOSIT_LOW", "DEPOSIT_LOW"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(casino.supportFragmentManager.findFragmentByTag("FRAGMENT_LOW_BALANCE") is LowBalanceToastDialog)
    }
}
