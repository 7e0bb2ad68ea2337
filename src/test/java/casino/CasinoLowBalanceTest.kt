package casino

import android.view.View
import api.idleUntil
import app.config.StringResolver
import app.payments.ui.DepositDialogFragment
import app.payments.ui.LowBalanceToastDialog
import be.evvaria.meridianbet.casino.CasinoGameActivity
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Sockets
import stubserver.Store

/** (job 79) A game played for money closes when the balance falls under the configured limit, and the lobby offers a deposit; (job 84) it warns when the session runs out. */
@RunWith(RobolectricTestRunner::class)
class CasinoLowBalanceTest {

    @get:Rule val app = CasinoGraph()

    @Test
    fun lowBalanceInAGameOffersADeposit() { api.noneUncaught {
        val demo = Store.findAccount("demo")!!
        val casino = CasinoScreen.openSignedIn(app)
        casino.openSecondSlot()
        casino.tap(StringResolver.resolve("play_now"))
        val game = casino.started(CasinoGameActivity::class.java)
        idleUntil(3000) { null }
        // The game's bets take the balance under the 1 € limit; the server tells the app.
        Store.book(demo, 0.5 - demo.balance, "CASINO_BET")
        Sockets.balance(demo)
        assertNotNull(idleUntil(15_000) { game.takeIf { it.isFinishing } })
        // Android hands the game's result back to the lobby that started it.
        shadowOf(casino.activity).receiveResult(game.intent, shadowOf(game).resultCode, shadowOf(game).resultIntent)
        val offer = idleUntil { casino.activity.supportFragmentManager.findFragmentByTag("FRAGMENT_LOW_BALANCE") as LowBalanceToastDialog? }!!
        idleUntil { offer.view }!!.findViewById<View>(2131362031)!!.performClick()
        assertNotNull(idleUntil { casino.activity.supportFragmentManager.findFragmentByTag("DEPOSIT_FRAGMENT") as DepositDialogFragment? })
    } }

    /** (job 84) The player's session duration (fifteen minutes, set earlier) runs out during a game: the game warns that the session is about to expire. */
    @Test
    fun sessionRunOutInAGameWarns() { api.noneUncaught {
        Store.findAccount("demo")!!.sessionDuration = "FIFTEEN_MINUTES"
        val casino = CasinoScreen.openSignedIn(app) // the sign-in starts the session's wait
        casino.openSecondSlot()
        casino.tap(StringResolver.resolve("play_now"))
        val game = casino.started(CasinoGameActivity::class.java)
        idleUntil(3000) { null }
        api.fifteenSessionMinutesPass(game.application)
        assertNotNull(idleUntil(15_000) { game.supportFragmentManager.findFragmentByTag("LIMIT_SESSION_DURATION_DIALOG")?.view })
    } }
}
