/*
 * Saves the chosen odds type in shared preferences under SELECTED_ODDS_TYPE, sets it on the global
 * price formatter, and posts a Unit success to the odds-type live data.
 */
package app.viewmodel

import android.content.SharedPreferences
import app.config.PriceFormatter
import app.util.postResult
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.usecase.model.UpdateSelectedOddsTypeValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun LanguageViewModel.updateSelectedOddsTypeJob(type: String) {
    val liveData = oddsTypeLiveData
    val value = UpdateSelectedOddsTypeValue(type)

    (preferences.d as SharedPreferences).edit()
        .putString("SELECTED_ODDS_TYPE", value.selectedOddsType).apply()
    // apply writes the preference in the background, so the formatter switches right away and does
    // not wait for the disk write.
    PriceFormatter.selectedOddsType = value.selectedOddsType

    postResult(SuccessState(Unit), liveData)
}

class UpdateSelectedOddsTypeJob(
    private val viewModel: LanguageViewModel,
    private val oddsType: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateSelectedOddsTypeJob(oddsType)
}
