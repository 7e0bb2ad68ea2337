package app.renravik

import app.config.PriceFormatter
import app.outcome.StateHandler
import app.outcome.SuccessState
import app.viewmodel.LanguageViewModel
import app.viewmodel.UpdateSelectedOddsTypeJob
import be.evvaria.meridianbet.core.modelui.SettingsData
import casino.CasinoGraph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RobolectricTestRunner

/**
 * Casino settings: the settings dialog's odds formats (its languageViewModel), and an odds
 * format picked there (SettingsCallback branch 1) becomes the one shown and used for prices.
 */
@RunWith(RobolectricTestRunner::class)
class CasinoSettingsTest {

    @get:Rule val app = CasinoGraph()

    @Test
    fun pickedOddsFormatIsShownAndUsed() {
        val settings = app.viewModel(LanguageViewModel::class.java)
        var shown: SettingsData? = null
        settings.settings.observeForever { shown = ((it as? StateHandler<*>)?.state as? SuccessState<*>)?.data as? SettingsData ?: shown }
        settings.loadProfile()
        val before = app.await { shown }
        assertEquals("Decimal", before.selectedOddType)
        assertEquals(listOf("Decimal", "Fractional", "American"), before.oddTypes)

        runBlocking { UpdateSelectedOddsTypeJob(settings, "American", null)(this) }
        settings.refresh()
        app.await { shown?.takeIf { it.selectedOddType == "American" } }
        assertEquals("American", PriceFormatter.selectedOddsType)
    }

    /**
     * The casino's menu (its header's menu button) opens the settings, which name the
     * language and odds format; an odds format picked there is shown.
     */
    @Test
    fun casinoSettingsScreenChangesTheOddsFormat() { api.noneUncaught {
        val lobby = casino.CasinoScreen.open(app)
        try {
            lobby.click(app.await { lobby.nodes().firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.width == 24f && it.boundsInRoot.height == 24f } })
            val menu = app.await { lobby.activity.supportFragmentManager.findFragmentByTag("LEFT_MENU_FRAGMENT") as HelpAndPromoDialog? }
            menu.binding!!.settingsLayout.performClick()
            val screen = app.await { lobby.activity.supportFragmentManager.findFragmentByTag("SETTINGS_FRAGMENT") as SettingsDialogFragment? }
            val odds = app.await { screen.binding?.recyclerViewOdd?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
            assertEquals("English" to "Decimal", screen.binding!!.languageName.text.toString() to screen.binding!!.labelText.text.toString())
            screen.binding!!.oddsRow.performClick()
            val american = (odds.adapter as adapters.LabelListAdapter).currentList.indexOf("American")
            app.await { odds.findViewHolderForAdapterPosition(american) }.itemView.performClick()
            app.await { screen.binding!!.labelText.text.toString().takeIf { it == "American" } }
            // The pick stores the format, then sets the formatter, on its own thread; the shown label reads the stored one.
            app.await { PriceFormatter.selectedOddsType.takeIf { it == "American" } }
            // The pick restarts the screen; its restart job ends its restarting mark after 3.5 s.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
        } finally {
            lobby.activity.finish()
        }
    } }
}
