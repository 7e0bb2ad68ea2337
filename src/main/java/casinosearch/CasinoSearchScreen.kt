package casinosearch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.casino.screen2.SearchBarWithState
import app.casino.ui.CasinoLoadLambda
import app.config.CasinoSearchState
import app.config.StringResolver
import app.mapper.toCasinoGameUIs
import app.outcome.StateHandler
import app.outcome.SuccessState
import app.theme.MeridianTextStyles
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.SearchCasinoCategoryUI
import casino.sections.SearchResultHandler
import games.CasinoGameList
import mappers.toCasinoGameItems

/**
 * The casino's search (category "CASINO-SEARCH", INTERNAL_URL 301): the typed name is searched on
 * the casino server (CasinoSearchInteractor, through the casino games view model), and the games
 * found are listed; a tapped one opens its game sheet. A search that finds nothing says so.
 */
@Composable
fun CasinoSearchScreen(activity: CasinoActivity, onLoad: CasinoLoadLambda) {
    val games = activity.casinoGamesViewModel
    var query by remember { mutableStateOf("") }
    val result = games.paymentsLiveData.observeAsState()
    Column(Modifier.fillMaxWidth().padding(top = 10.dp)) {
        SearchBarWithState(StringResolver.getString(R.string.search_help_instruction, activity), { query = it }, {}, false)
        // Each change searches again once typing pauses (the search's own delay); an older search is cancelled.
        LaunchedEffect(query) { if (query.isNotBlank()) games.searchQueryFetch(query) }
        val found = (result.value as? StateHandler<*>)?.state as? SuccessState<*>
        if (query.isNotBlank() && found != null && !found.isLoading) {
            val list = CasinoSearchState.createResults(-1, query).toCasinoGameUIs()
            if (list.isEmpty()) {
                Text(StringResolver.getString(R.string.no_results_found, activity), Modifier.padding(start = 12.dp, top = 20.dp), style = MeridianTextStyles.sectionTitle)
                Text(StringResolver.getString(R.string.check_your_search_for_typos, activity), Modifier.padding(start = 12.dp, top = 6.dp))
            } else {
                // Every game found, under the search's default category (all casino games).
                Text(StringResolver.getString(SearchCasinoCategoryUI.DEFAULT_CATEGORY_NAME, activity), Modifier.padding(start = 12.dp, top = 20.dp), style = MeridianTextStyles.sectionTitle)
                CasinoGameList(list.toCasinoGameItems(), remember(onLoad) { SearchResultHandler(onLoad, 1) })
            }
        }
    }
}
