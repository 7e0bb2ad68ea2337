package app.renravik

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.appcompat.app.AppCompatDelegate
import api.AppGraph
import api.idleUntil
import api.noneUncaught
import api.startHome
import app.casino.limits.AppConfigHolder
import app.update.UpdateServices
import app.update.api.VersionApi
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.common.util.LanguageUtil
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
import org.robolectric.Shadows.shadowOf
import stubserver.Store

/** The settings dialog, opened as the signed-in player opens it: profile, then Settings. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule val graph = AppGraph()

    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())

    private val View.shown get() = generateSequence(this) { it.parent as? View }.all { it.visibility == View.VISIBLE }

    /** The toolbar's balance button while it shows (the side menu holds another). */
    private fun balance(home: HomeActivity) = home.findViewById<View>(R.id.toolbar_actions)!!.findViewById<ToolbarBalanceButton>(R.id.toolbar_balance_button)?.takeIf { it.shown }

    /** The clickable view of the shown text [label] in the dialog shown under [tag], once it shows. */
    private fun find(home: HomeActivity, tag: String, label: String) = idleUntil(15_000) {
        (home.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view?.all()
            ?.firstOrNull { it is TextView && it.shown && it.text.toString() == label }
    }!!.let { v -> generateSequence(v) { it.parent as? View }.first { it.isClickable } }

    /** Taps the shown text [label] in the dialog shown under [tag], once it shows. */
    private fun tap(home: HomeActivity, tag: String, label: String) = find(home, tag, label).performClick()

    /** Opens the settings from the signed-in home's profile button. */
    private fun settings(home: HomeActivity) {
        assertNotNull(idleUntil(15_000) { balance(home) })
        home.findViewById<View>(R.id.btn_profile)!!.performClick()
        tap(home, "PROFILE_DIALOG_FRAGMENT", "Settings")
    }

    /** Opens the settings' language list; gives the settings' view. */
    private fun languages(home: HomeActivity): View {
        settings(home)
        val view = idleUntil(15_000) { (home.supportFragmentManager.findFragmentByTag("SETTINGS_FRAGMENT") as DialogFragment?)?.view }!!
        view.findViewById<View>(R.id.view_language_toggle)!!.performClick()
        return view
    }

    /** The language and the odds format are shown by their names (the stand-in's translations), not by their keys. */
    @Test
    fun settingsNameTheLanguageAndTheOddsFormat() = noneUncaught {
        val controller = graph.startHome().visible()
        try {
            val home = controller.get()
            settings(home)
            val texts = idleUntil(15_000) {
                (home.supportFragmentManager.findFragmentByTag("SETTINGS_FRAGMENT") as DialogFragment?)?.view?.all()
                    ?.filter { it is TextView && it.shown }?.map { (it as TextView).text.toString() }?.toList()?.takeIf { "Language" in it && it.getOrNull(it.indexOf("Odds format") + 1).orEmpty().isNotEmpty() }
            }!!
            assertEquals(listOf("Language", "English", "Odds format", "Decimal"), texts.subList(texts.indexOf("Language"), texts.indexOf("Odds format") + 2))
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The language row opens the other languages by their names (the stand-in's label_sr), as the row names the current one. */
    @Test
    fun languageListNamesTheOtherLanguages() = noneUncaught {
        val controller = graph.startHome().visible()
        try {
            val home = controller.get()
            val view = languages(home)
            assertNotNull(idleUntil { view.all().firstOrNull { it is TextView && it.shown && it.text.toString() == "Srpski" } })
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** A language picked in the settings becomes the app's language, and the home restarts in it. */
    @Test
    fun pickedLanguageIsSetAndTheHomeRestarts() = noneUncaught {
        val controller = graph.startHome().visible()
        try {
            val home = controller.get()
            languages(home)
            tap(home, "SETTINGS_FRAGMENT", "Srpski")
            assertEquals("sr", idleUntil(15_000) { LanguageUtil.selectedLanguage().takeIf { it == "sr" } })
            assertTrue(home.isFinishing)
            assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.any { it.component?.className == HomeActivity::class.java.name })
            // The restart's own job clears its restarting flag 3.5 s later, as it does before the new home starts.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** Sign out ends the session: the home shows the guest's toolbar again. */
    @Test
    fun signOutFromSettingsReturnsToGuest() = noneUncaught {
        val controller = graph.startHome().visible()
        try {
            val home = controller.get()
            settings(home)
            tap(home, "SETTINGS_FRAGMENT", "Sign out")
            assertEquals(true, idleUntil(15_000) { (balance(home) == null).takeIf { it } })
            assertTrue(home.findViewById<View>(R.id.btn_login)!!.shown)
            assertFalse(AuthenticationManager.isLogged(graph.context))
            assertTrue(Store.tokens.values.none { it.accountId == Store.findAccount("demo")!!.id })
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * The fast bet switch is stored for the odds' taps to read, and the Default pay-in
     * row opens its form, whose saved amount becomes the account's default pay-in on the server.
     */
    @Test
    fun fastBetIsStoredAndTheDefaultPayinIsSaved() = noneUncaught {
        val controller = graph.startHome().visible()
        try {
            val home = controller.get()
            settings(home)
            val dialog = idleUntil(15_000) { home.supportFragmentManager.findFragmentByTag("SETTINGS_FRAGMENT") as DialogFragment? }!!
            // The player's settings fill the switch and the odds format together: a tap before they came would be undone by them.
            val view = idleUntil(15_000) { dialog.view?.takeIf { it.findViewById<TextView>(R.id.text_selected_odd)!!.text.isNotEmpty() } }!!
            view.findViewById<View>(R.id.switch_fast_bet)!!.performClick()
            val preferences = graph.context.getSharedPreferences("com.meridian.preference.general", 0)
            assertEquals(true, idleUntil { preferences.getBoolean("ENABLE_DIRECT_PLAYING", false).takeIf { it } })

            tap(home, "SETTINGS_FRAGMENT", "Default pay-in")
            val input = idleUntil(15_000) {
                (home.supportFragmentManager.findFragmentByTag("DEFAULT_PAYIN_DIALOG") as DialogFragment?)?.view?.all()
                    ?.filterIsInstance<EditText>()?.firstOrNull { it.text.toString() == "2.0" } // the account's default pay-in
            }!!
            // Each account answer (the form's own request, a balance refresh) fills the field again: type and save in one go.
            val save = find(home, "DEFAULT_PAYIN_DIALOG", "Save")
            input.setText("3")
            save.performClick()
            assertEquals(3.0, idleUntil(15_000) { Store.findAccount("demo")!!.defaultPayin.takeIf { it == 3.0 } })
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The default pay-in form saved with its amount cleared says the amount is under the minimum, and Save works again. */
    @Test
    fun clearedDefaultPayinIsRefusedAndSaveWorksAgain() = noneUncaught {
        val controller = graph.startHome().visible()
        try {
            val home = controller.get()
            settings(home)
            tap(home, "SETTINGS_FRAGMENT", "Default pay-in")
            val input = idleUntil(15_000) {
                (home.supportFragmentManager.findFragmentByTag("DEFAULT_PAYIN_DIALOG") as DialogFragment?)?.view?.all()
                    ?.filterIsInstance<EditText>()?.firstOrNull { it.text.toString() == "2.0" } // the account's default pay-in
            }!!
            val save = find(home, "DEFAULT_PAYIN_DIALOG", "Save")
            input.setText("")
            save.performClick()
            val error = home.translator(be.evvaria.meridianbet.common.R.string.min_default_payin_error)
            assertNotNull(idleUntil { input.rootView.all().firstOrNull { it is TextView && it.shown && it.text.toString() == error } })
            assertTrue(save.isEnabled)
            input.setText("3")
            save.performClick()
            assertEquals(3.0, idleUntil(15_000) { Store.findAccount("demo")!!.defaultPayin.takeIf { it == 3.0 } })
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * Dark theme picked in the settings turns the home dark at once (its night colours drawn), and the full-screen dialogs
     * with it (the profile menu's texts readable on its window); the app's next start, in a new process, starts dark and offers its update.
     */
    @Test
    fun pickedDarkThemeIsAppliedAndKeptAtTheNextStart() = noneUncaught {
        val nightMode = AppCompatDelegate::class.java.getDeclaredField("sDefaultNightMode").apply { isAccessible = true }
        val versionApi = UpdateServices.versionClient.api
        fun dark(home: HomeActivity) = home.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        fun drawn(home: HomeActivity) = Color.luminance(((home.findViewById<View>(R.id.frame_layout)!!.parent as View).background as ColorDrawable).color)
        // Homes that earlier tests left open (each with its own app's stored theme) belong to no process of this one's: a
        // mode set for all would have them and this home set theirs in turn without end.
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        try {
            val first = graph.startHome().visible()
            assertTrue(drawn(first.get()) > 0.8f)
            settings(first.get())
            tap(first.get(), "SETTINGS_FRAGMENT", "Dark theme")
            assertNotNull(idleUntil(15_000) { first.get().takeIf { dark(it) } }) // the home, recreated in it
            assertTrue(drawn(first.get()) < 0.1f)
            // The full-screen dialogs follow it: the profile menu, shown again over the new home, reads on its dark window.
            val profile = idleUntil(15_000) { first.get().supportFragmentManager.findFragmentByTag("PROFILE_DIALOG_FRAGMENT") as DialogFragment? }!!
            val myAccount = idleUntil(15_000) { profile.view?.all()?.firstOrNull { it is TextView && it.shown && it.text.toString() == "My account" } as TextView? }!!
            val window = (profile.dialog!!.window!!.decorView.background as ColorDrawable).color
            assertTrue(Color.luminance(window) < 0.1f && ColorUtils.calculateContrast(myAccount.currentTextColor, window) >= 3.0)
            first.pause().stop().destroy()
            nightMode.setInt(null, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED) // as a new process has it
            // The next start's version check asks this stand-in, as in AppUpdateTest.
            com.bumptech.glide.d_2.initDistribution(graph.context, AppConfigHolder.config!!.distributionAppSecret!!)
            UpdateServices.versionClient.api = graph.session.retrofit("check-version-service").create(VersionApi::class.java)
            val next = graph.startHome().get()
            assertTrue(dark(next))
            assertNotNull(idleUntil(15_000) { next.supportFragmentManager.findFragmentByTag("InAppUpdateDialog") })
        } finally {
            nightMode.setInt(null, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
            UpdateServices.versionClient.api = versionApi
        }
    }
}
