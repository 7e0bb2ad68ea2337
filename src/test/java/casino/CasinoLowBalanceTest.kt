package casino

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import api.idleUntil
import app.config.StringResolver
import app.payments.ui.DepositDialogFragment
import app.payments.ui.LowBalanceToastDialog
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.casino.CasinoGameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Sockets
import stubserver.Store

/** A game played for money closes when the balance falls under the configured limit, and the lobby offers a deposit; it warns when the session runs out. */
@RunWith(RobolectricTestRunner::class)
class CasinoLowBalanceTest {

    @get:Rule val app = CasinoGraph()

    private fun View.all(): List<View> = if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

    /** Signed in, plays the second slot for money until its bets take the balance under the limit: the lobby, given the game's result. */
    private fun lowBalanceInAGame(): CasinoScreen {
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
        return casino
    }

    @Test
    fun lowBalanceInAGameOffersADeposit() { api.noneUncaught {
        val casino = lowBalanceInAGame()
        val offer = idleUntil { casino.activity.supportFragmentManager.findFragmentByTag("FRAGMENT_LOW_BALANCE") as LowBalanceToastDialog? }!!
        idleUntil { offer.view }!!.findViewById<View>(R.id.low_balance_deposit_button)!!.performClick()
        assertNotNull(idleUntil { casino.activity.supportFragmentManager.findFragmentByTag("DEPOSIT_FRAGMENT") as DepositDialogFragment? })
    } }

    /**
     * With the configuration's fast deposit on (its provider CARD), the low balance opens the fast-deposit form with that
     * provider's method, whose Deposit sends the payment and opens the provider's page.
     */
    @Test
    fun lowBalanceWithFastDepositDepositsByTheProvidersMethod() { api.noneUncaught {
        Store.config.getAsJsonObject("initial").getAsJsonObject("customConfigurations").run {
            addProperty("enableFastDepositOptionOnCasinoSinglePage", true); addProperty("fastDepositListOfAvailableProviders", "CARD") }
        val casino = lowBalanceInAGame()
        val form = idleUntil { casino.activity.supportFragmentManager.findFragmentByTag("DEPOSIT_WITHDRAW_DETAILS_FRAGMENT")?.view }!!
        assertNotNull(idleUntil { form.all().firstOrNull { it is TextView && it.isShown && it.text.toString() == "Min 5 €" } }) // the method's range
        form.findViewById<View>(R.id.amount_row_widget)!!.all().filterIsInstance<EditText>().first().setText("20")
        form.findViewById<View>(R.id.deposit_submit_button)!!.performClick()
        assertEquals(20.0, idleUntil(15_000) { Store.payments.values.firstOrNull { it["paymentMethodId"] == "card" }?.get("amount") })
        assertNotNull(idleUntil { casino.activity.supportFragmentManager.findFragmentByTag("ShowHtmlUrlDialog") }) // the provider's page
    } }

    /** The player's session duration (fifteen minutes, set earlier) runs out during a game: the game warns that the session is about to expire. */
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
