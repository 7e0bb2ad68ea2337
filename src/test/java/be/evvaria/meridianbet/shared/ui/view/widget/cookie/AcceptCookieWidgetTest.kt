package be.evvaria.meridianbet.shared.ui.view.widget.cookie

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import api.idleUntil
import api.noneUncaught
import api.startHome
import app.signin.LoginFragment
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.ui.HomeGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The cookie consent banner, which the stand-in's configuration turns on: a sign-in from
 * the menu shows it with its text, and confirming it closes it.
 */
@RunWith(RobolectricTestRunner::class)
class AcceptCookieWidgetTest {
    @get:Rule val graph = HomeGraph()

    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())

    private val View.shown get() = generateSequence(this) { it.parent as? View }.all { it.visibility == View.VISIBLE }

    @Test
    fun signInShowsTheBannerAndConfirmingClosesIt() = noneUncaught {
        val controller = graph.startHome()
        try {
            val home = controller.get()
            val banner = home.findViewById<AcceptCookieWidget>(R.id.widget_accept_cookie)!!
            assertFalse(banner.shown)
            home.findViewById<View>(be.evvaria.meridianbet.common.R.id.btn_login)!!.performClick()
            val login = idleUntil { home.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") as LoginFragment? }!!
            (login.binding!!.emailField as View).all().filterIsInstance<EditText>().single().setText("demo@example.org")
            (login.binding!!.passwordField as View).all().filterIsInstance<EditText>().single().setText("demo1234")
            (login.binding!!.submitButton as View).performClick()
            assertEquals(true, idleUntil(15_000) { banner.shown.takeIf { it } })
            assertEquals(
                listOf("Confirm and close", "We use cookies to run the app and improve it. By continuing you accept their use."),
                banner.all().filter { it is TextView && it.shown }.map { (it as TextView).text.toString() }.toList()
            )
            banner.findViewById<View>(R.id.btn_confirm)!!.performClick()
            assertFalse(banner.shown)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
