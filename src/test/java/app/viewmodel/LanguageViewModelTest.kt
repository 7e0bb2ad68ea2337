package app.viewmodel

import app.config.PriceFormatter
import app.config.StringResolver
import app.di2.startupInitializer
import app.outcome.StateHandler
import app.outcome.SuccessState
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.ui.HomeGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile menu's odds format and the settings' language switch. */
@RunWith(RobolectricTestRunner::class)
class LanguageViewModelTest {
    @get:Rule val graph = HomeGraph()
    private val viewModel = graph.viewModel<LanguageViewModel>()

    @Test
    fun chosenOddsFormatIsKeptForTheNextStart() {
        graph.io { UpdateSelectedOddsTypeJob(viewModel, "Fractional", null)(this) }
        assertTrue(graph.await { (viewModel.oddsUpdated.value as? StateHandler<*>)?.state is SuccessState<*> })
        PriceFormatter.oddsType = "Decimal"
        graph.io { with(graph.component) { startupInitializer() }.initialize() }
        assertEquals("Fractional", PriceFormatter.oddsType)
    }

    @Test
    fun switchingLanguageLoadsThatLanguagesTranslations() {
        graph.io { UpdateLanguageFetch(viewModel, "sr", null)(this) }
        assertEquals("sr", LanguageUtil.selectedLanguage())
        assertTrue(graph.await { StringResolver.translations["menu_home"] == "Početna" })
    }
}
