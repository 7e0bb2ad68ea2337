/*
 * Maps an integer action code to work on HomeViewModel, acting as a function from an untyped
 * parameter to an untyped result. Codes 0 to 2 return a LiveData fed by a favourites or search
 * source. Codes 3 to 12 launch one of the lobby category fetches and return Unit. Any other code
 * treats the parameter as search text and keeps its job in the view model's searchJob, so
 * consecutive queries share that one slot.
 */
package app.viewmodel

import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.action.ActionRequest
import be.evvaria.meridianbet.core.usecase.model.GetFavouritesCasinoGamesValue
import be.evvaria.meridianbet.core.usecase.model.GetSearchCasinoGamesValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CasinoActionDispatcher(
    val viewModel: HomeViewModel,
    val action: Int
) : (Any?) -> Any? {

    /**
     * The parameter's type must match the chosen code; a mismatched or null parameter fails the
     * cast with an exception before anything is launched.
     */
    override operator fun invoke(param: Any?): Any? {
        val viewModel = viewModel
        return when (action) {
            0 -> {
                val value = param as GetFavouritesCasinoGamesValue
                // The liveData builder runs the source only while the returned LiveData has an
                // active observer, so nothing is fetched until the screen observes it. Codes 0 and
                // 1 take the same value type but pass it to different sources.
                liveData { FavouritesCasinoGamesContinuation(viewModel, value).invoke(this) }
            }
            1 -> {
                val value = param as GetFavouritesCasinoGamesValue
                liveData { FavouritesCasinoGamesSource(viewModel, value).invoke(this) }
            }
            2 -> {
                val value = param as GetSearchCasinoGamesValue
                liveData { SearchCasinoGamesSource(viewModel, value).invoke(this) }
            }
            3 -> {
                val request = param as ActionRequest
                // The caller gets Unit at once, and the fetch is cancelled with viewModelScope
                // when the view model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.lobbyGamesFetch(request) }
                Unit
            }
            4 -> {
                val request = param as ActionRequest
                viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.topGamesFetch(request) }
                Unit
            }
            5 -> {
                val request = param as ActionRequest
                viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.newGamesFetch(request) }
                Unit
            }
            6 -> {
                val request = param as ActionRequest
                viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.popularGamesFetch(request) }
                Unit
            }
            7 -> {
                val request = param as ActionRequest
                viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.jackpotGamesFetch(request) }
                Unit
            }
            8 -> {
                val request = param as ActionRequest
                viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.liveGamesFetch(request) }
                Unit
            }
            9 -> {
                val request = param as ActionRequest
                viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.tableGamesFetch(request) }
                Unit
            }
            10 -> {
                val request = param as ActionRequest
                viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.slotGamesFetch(request) }
                Unit
            }
            11 -> {
                val request = param as ActionRequest
                viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.recentGamesFetch(request) }
                Unit
            }
            12 -> {
                val request = param as ActionRequest
                viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.recommendedGamesFetch(request) }
                Unit
            }
            else -> {
                // Every code outside 0 to 12 ends here, including negative ones.
                val query = param as String
                // Replace any running search with the new query
                viewModel.searchJob?.cancel()
                viewModel.searchJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.searchQueryFetch(query)
                }
                Unit
            }
        }
    }
}
