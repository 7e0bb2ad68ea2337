package be.evvaria.meridianbet.ui

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import api.idleUntil
import api.noneUncaught
import api.startHome
import app.casino.limits.AppConfigHolder
import app.signin.LoginFragment
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.ToolbarBalanceButton
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** After a sign-in the toolbar's balance follows the account's balance as the balance socket sends it. */
@RunWith(RobolectricTestRunner::class)
class ToolbarBalanceTest {
    @get:Rule val graph = HomeGraph()

    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())

    /** The toolbar's balance text while it shows (the side menu holds another balance button). */
    private fun balance(home: HomeActivity) = home.findViewById<View>(R.id.toolbar_actions)!!.findViewById<ToolbarBalanceButton>(R.id.toolbar_balance_button)
        .takeIf { b -> generateSequence(b as View) { it.parent as? View }.all { it.visibility == View.VISIBLE } }
        ?.findViewById<TextView>(R.id.account_label)?.text?.toString()

    @Test
    fun depositOnTheServerShowsInTheToolbarAfterSignIn() = noneUncaught {
        // The stand-in's sockets listen on the port after its HTTP port.
        AppConfigHolder.config = AppConfigHolder.config!!.copy(socketUrl = "http://127.0.0.1:${graph.port + 1}")
        val controller = graph.startHome()
        try {
            val home = controller.get()
            home.onMenuItemClicked(MenuEvent.MenuItemClicked(1004))
            val login = idleUntil { home.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") as LoginFragment? }!!
            (login.binding!!.emailField as View).all().filterIsInstance<EditText>().single().setText("demo@example.org")
            (login.binding!!.passwordField as View).all().filterIsInstance<EditText>().single().setText("demo1234")
            (login.binding!!.submitButton as View).performClick()
            assertNotNull(idleUntil(15_000) { balance(home)?.takeIf { it.contains("250") } })
            synchronized(Store) { Store.book(Store.findAccount("demo")!!, 50.0, "DEPOSIT") }
            assertNotNull(idleUntil(15_000) { balance(home)?.takeIf { it.contains("300") } })
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
