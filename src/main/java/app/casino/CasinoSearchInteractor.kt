/*
 * Runs a casino game search and turns the reply into per-category counts. H resets the shared
 * CasinoSearchState and raises the loading flag, then queries the remote source. It then either
 * returns the error, or stores and emits the found games and returns the categories headed by a
 * default total entry.
 */
package app.casino

import app.cache.flow.CasinoRepository
import app.config.CasinoSearchState
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoSearchGamesModel
import be.evvaria.meridianbet.core.modelui.SearchCasinoCategoryUI
import be.evvaria.meridianbet.core.usecase.model.FetchedSearchedCasinoGamesValue
import com.bumptech.glide.f_2

class CasinoSearchInteractor(private val casinoRepository: CasinoRepository) :
    f_2() {

    /**
     * The loading flag is lowered on both the error path and the success path before returning.
     */
    suspend fun H(searchValue: FetchedSearchedCasinoGamesValue): ResultState<*> {
        casinoRepository.setSearchLoading(true)
        CasinoSearchState.games = emptyList()
        CasinoSearchState.offset = 0

        val response = casinoRepository.remoteDataSource.searchGames(searchValue)
        when (response) {
            is ErrorState -> {
                casinoRepository.setSearchLoading(false)
                return ErrorState(response.error)
            }

            else -> {
                (response as SuccessState<CasinoSearchGamesModel>).data?.let { casinoGameSearchResult ->
                    casinoGameSearchResult.games.forEach {
                        it.searchTerm = searchValue.searchedTerm.lowercase()
                    }

                    CasinoSearchState.games = casinoGameSearchResult.games

                    // Results are built from the games just stored in CasinoSearchState, passing
                    // categoryId -1 and the original term rather than the lowercased one.
                    val list = CasinoSearchState.createResults(
                        categoryId = -1,
                        searchTerm = searchValue.searchedTerm
                    )

                    casinoRepository.localDataSource.searchResults.emit(SuccessState(data = list))
                }
            }
        }

        (response as SuccessState<CasinoSearchGamesModel>).data?.let { gameCategories ->
            gameCategories.casinoCategories?.forEach { casinoCategory ->
                casinoCategory.numberOfGames =
                    gameCategories.games?.filter { it.casinoCategoriesIds?.contains(casinoCategory.id) == true }?.size
            }
        }

        casinoRepository.setSearchLoading(false)

        val searchResult = (response as SuccessState<CasinoSearchGamesModel>).data
        val casinoCategoryUIList = searchResult
            ?.casinoCategories
        val games = searchResult
            ?.games?.size ?: 0

        // With, say, 5 games and categories [A, B], the result is [DEFAULT_CATEGORY with
        // numberOfGames 5, A, B]; zero games or null categories give an empty list. numberOfGames
        // is written onto the shared DEFAULT_CATEGORY object itself.
        return SuccessState(data = if (games == 0) emptyList() else SearchCasinoCategoryUI.DEFAULT_CATEGORY.apply {
            this.numberOfGames = games
        }.let { default ->
            casinoCategoryUIList?.let { categoryList ->
                categoryList.toMutableList().apply {
                    add(0, default)
                }
            } ?: emptyList()
        })
    }
}
