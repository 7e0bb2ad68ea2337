package casino

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import api.idleUntil
import api.startHome
import app.casino.limits.AppConfigHolder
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

    /** Signs in from the home's login item (1004), as the player does, then opens the casino from the home's menu (6). */
    private fun signedInCasino(): CasinoScreen {
        // The stand-in's sockets listen on the port after its HTTP port.
        AppConfigHolder.config = AppConfigHolder.config!!.copy(socketUrl = "http://127.0.0.1:${app.port + 1}")
        runBlocking {
            AuthenticationManager.logout(app.context)
            AuthenticationManager.authGuestUser(app.context)
        }
        // As CasinoScreen.open: Compose's main-thread dispatcher asks again for what Robolectric dropped.
        val main = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]!!
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { main.javaClass.getDeclaredField(it).apply { isAccessible = true }.setBoolean(main, false) }
        val home: be.evvaria.meridianbet.ui.HomeActivity = app.startHome().get()
        home.onMenuItemClicked(MenuEvent.MenuItemClicked(1004))
        val login = idleUntil(15_000) { home.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT")?.takeIf { it.view != null } as app.signin.LoginFragment? }!!
        fun type(field: View, text: String) = field.all().filterIsInstance<android.widget.EditText>().last().setText(text)
        type(login.binding!!.emailField as View, "demo@example.org")
        type(login.binding!!.passwordField as View, "demo1234")
        (login.binding!!.submitButton as View).performClick()
        idleUntil(15_000) { AuthenticationManager.isLogged(app.context).takeIf { it } }
        idleUntil(3000) { null }
        home.onMenuItemClicked(MenuEvent.MenuItemClicked(1))
        val intent = idleUntil { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == CasinoActivity::class.java.name } }!!
        return CasinoScreen(Robolectric.buildActivity(CasinoActivity::class.java, intent).setup().get())
    }

    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())

    @Test
    fun lowBalanceInAGameOffersADeposit() { api.noneUncaught {
        val demo = Store.findAccount("demo")!!
        val casino = signedInCasino()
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
        val casino = signedInCasino() // the sign-in starts the session's wait
        casino.openSecondSlot()
        casino.tap(StringResolver.resolve("play_now"))
        val game = casino.started(CasinoGameActivity::class.java)
        idleUntil(3000) { null }
        api.fifteenSessionMinutesPass(game.application)
        assertNotNull(idleUntil(15_000) { game.supportFragmentManager.findFragmentByTag("LIMIT_SESSION_DURATION_DIALOG")?.view })
    } }
}
