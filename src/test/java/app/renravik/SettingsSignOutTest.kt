package app.renravik

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import api.AppGraph
import api.idleUntil
import api.noneUncaught
import api.startHome
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.ToolbarBalanceButton
import be.evvaria.meridianbet.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** (job 44) Sign-out from the settings (profile, then Settings, then Sign out) ends the session: the home shows the guest's toolbar again. */
@RunWith(RobolectricTestRunner::class)
class SettingsSignOutTest {
    @get:Rule val graph = AppGraph()

    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())

    private val View.shown get() = generateSequence(this) { it.parent as? View }.all { it.visibility == View.VISIBLE }

    private fun balance(home: HomeActivity) = home.window.decorView.all().filterIsInstance<ToolbarBalanceButton>().firstOrNull { it.shown }

    /** Taps the shown text [label] in the dialog shown under [tag], once it shows. */
    private fun tap(home: HomeActivity, tag: String, label: String) = idleUntil(15_000) {
        (home.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view?.all()
            ?.firstOrNull { it is TextView && it.shown && it.text.toString() == label }
    }!!.let { v -> generateSequence(v) { it.parent as? View }.first { it.isClickable } }.performClick()

    @Test
    fun signOutFromSettingsReturnsToGuest() = noneUncaught {
        val controller = graph.startHome().visible()
        try {
            val home = controller.get()
            assertNotNull(idleUntil(15_000) { balance(home) })
            home.findViewById<View>(R.id.btn_profile)!!.performClick()
            tap(home, "PROFILE_DIALOG_FRAGMENT", "Settings")
            tap(home, "SETTINGS_FRAGMENT", "Sign out")
            assertEquals(true, idleUntil(15_000) { (balance(home) == null).takeIf { it } })
            assertTrue(home.findViewById<View>(R.id.btn_login)!!.shown)
            assertFalse(AuthenticationManager.isLogged(graph.context))
            assertTrue(Store.tokens.values.none { it.accountId == Store.findAccount("demo")!!.id })
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
