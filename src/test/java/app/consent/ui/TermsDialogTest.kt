package app.consent.ui

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import api.idleUntil
import api.noneUncaught
import api.startHome
import app.signin.LoginFragment
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.ui.HomeGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/**
 * Terms changed at the server are asked for at sign-in; accepting them closes the dialog
 * and, the sign-in done, shows the cookie banner, as a sign-in without terms does.
 */
@RunWith(RobolectricTestRunner::class)
class TermsDialogTest {
    @get:Rule val graph = HomeGraph()

    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())

    @Test
    fun acceptingTheChangedTermsClosesTheDialogAndShowsTheCookieBanner() = noneUncaught {
        Store.findAccount("demo")!!.acceptedTerms = false
        val controller = graph.startHome()
        try {
            val home = controller.get()
            home.findViewById<View>(be.evvaria.meridianbet.common.R.id.btn_login)!!.performClick()
            val login = idleUntil { home.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") as LoginFragment? }!!
            (login.binding!!.emailField as View).all().filterIsInstance<EditText>().single().setText("demo@example.org")
            (login.binding!!.passwordField as View).all().filterIsInstance<EditText>().single().setText("demo1234")
            (login.binding!!.submitButton as View).performClick()
            val terms = idleUntil(15_000) { home.supportFragmentManager.findFragmentByTag("TermsAndConditionsDialog") as TermsDialogFragment? }!!
            idleUntil { terms.view }!!.all().first { it is TextView && it.text.toString() == "Accept" }.performClick()
            assertEquals(true, idleUntil(15_000) { (home.supportFragmentManager.findFragmentByTag("TermsAndConditionsDialog") == null).takeIf { it } })
            assertEquals(true, idleUntil { Store.findAccount("demo")!!.acceptedTerms.takeIf { it } })
            assertTrue(AuthenticationManager.isLogged(graph.context))
            val banner = home.findViewById<View>(be.evvaria.meridianbet.R.id.widget_accept_cookie)!!
            assertTrue(generateSequence(banner) { it.parent as? View }.all { it.visibility == View.VISIBLE })
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
