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
import org.robolectric.RobolectricTestRunner

/**
 * Casino settings (job 99): the settings dialog's odds formats (its languageViewModel), and an odds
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
}
