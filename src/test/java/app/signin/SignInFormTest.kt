package app.signin

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import api.idleUntil
import api.noneUncaught
import api.startHome
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.ui.HomeGraph
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-in screen's refusals: a short username (the stand-in's configuration turns the rule on) on the device, a self-excluded player by the server, each with its message. */
@RunWith(RobolectricTestRunner::class)
class SignInFormTest {
    @get:Rule val graph = HomeGraph()

    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())

    @Test
    fun shortUsernameIsRefusedWithItsMessage() = noneUncaught {
        val controller = graph.startHome()
        try {
            val home = controller.get()
            home.onMenuItemClicked(MenuEvent.MenuItemClicked(1004))
            val login = idleUntil { home.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") as LoginFragment? }!!
            (login.binding!!.emailField as View).all().filterIsInstance<EditText>().single().setText("demo")
            (login.binding!!.passwordField as View).all().filterIsInstance<EditText>().single().setText("demo1234")
            (login.binding!!.submitButton as View).performClick()
            assertNotNull(idleUntil {
                home.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().flatMap { it.view?.all().orEmpty() }
                    .firstOrNull { it is TextView && it.text.toString().trim() == "The username is not valid" }
            })
            assertFalse(AuthenticationManager.isLogged(graph.context))
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** A self-excluded player who signs in is refused and told until when, as a date. */
    @Test
    fun selfExcludedPlayerIsToldUntilWhen() = noneUncaught {
        val controller = graph.startHome()
        try {
            val home = controller.get()
            home.onMenuItemClicked(MenuEvent.MenuItemClicked(1004))
            val login = idleUntil { home.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") as LoginFragment? }!!
            (login.binding!!.emailField as View).all().filterIsInstance<EditText>().single().setText("jelena@example.org")
            (login.binding!!.passwordField as View).all().filterIsInstance<EditText>().single().setText("jelena123")
            (login.binding!!.submitButton as View).performClick()
            val until = java.text.SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(java.util.Date(stubserver.Store.findAccount("jelena")!!.selfExcludedUntil!!))
            assertNotNull(idleUntil {
                home.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().flatMap { it.view?.all().orEmpty() }
                    .firstOrNull { it is TextView && it.text.toString().trim() == "Self-excluded until $until" }
            })
            assertFalse(AuthenticationManager.isLogged(graph.context))
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
