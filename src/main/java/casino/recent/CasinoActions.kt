/*
 * Runs casino actions against a CasinoRepository, pairing its remote data source with local DAOs
 * and in-memory state flows. Favourite changes call the server first and update the local flag
 * only after a SuccessState; a local write failure is logged and swallowed. Section and provider
 * fetches store what the server returns, and previously saved provider selections survive the
 * refresh. Jackpot amounts live in localDataSource.sectionsState: setJackpotChannel replaces that
 * list and updateJackpotChannel patches entries by template. Search publishes its results into
 * localDataSource.gamesState and returns that same flow, so collectors also see later emissions.
 */
package casino.recent

import android.util.Log
import app.cache.flow.CasinoRepository
import app.config.CasinoSearchState
import app.config.MoneyFormatter
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.repository.CasinoGamesPagedFlow
import app.repository.CasinoNavigationByUrlFlow
import app.sections.CountStore
import app.sections.ItemBuffer
import app.validation.RegistrationValidator
import be.evvaria.meridianbet.core.api.dto.request.AddRemoveCasinoGameToFavouritesRequest
import be.evvaria.meridianbet.core.api.dto.response.casino.mapToGamesModel
import be.evvaria.meridianbet.core.api.dto.response.casino.mapToModel
import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel
import be.evvaria.meridianbet.core.usecase.model.AddCasinoGameToFavouritesValue
import be.evvaria.meridianbet.core.usecase.model.AddSelectedProvidersIdsValue
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoSectionsByPageValue
import be.evvaria.meridianbet.core.usecase.model.FetchFavouritesCasinoGamesValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoGamesBySectionIdValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoNavigations
import be.evvaria.meridianbet.core.usecase.model.GetSearchCasinoGamesValue
import be.evvaria.meridianbet.core.usecase.model.SetCasinoPromotionProgressReportToExpandValue
import be.evvaria.meridianbet.core.usecase.model.SetExpanseJackpotChannelValue
import be.evvaria.meridianbet.core.usecase.model.UpdateExpanseJackpotChannelValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CasinoActions(val casinoRepository: CasinoRepository) {

    constructor(casinoRepository: CasinoRepository, validator: RegistrationValidator) : this(casinoRepository)

    /**
     * Only adds: it sends an add request and, on SuccessState, marks the game as a favourite
     * locally. A remote ErrorState is returned carrying its error.
     */
    suspend fun toggleFavourite(value: AddCasinoGameToFavouritesValue): ResultState<Unit> {
        val request = AddRemoveCasinoGameToFavouritesRequest(value.casinoGameId, value.casinoProviderId)
        when (val result = casinoRepository.remoteDataSource.addToFavourites(request)) {
            is ErrorState -> return ErrorState(result.error)
            is SuccessState -> {
                try {
                    casinoRepository.localDataSource.gamesDao.updateFavourite(value.casinoGameId, true)
                } catch (e: Exception) {
                    // A failed local write is only logged, so the caller still gets SuccessState
                    // even though the server and the local flag now disagree.
                    Log.e("DATABASE_ERROR", e.toString())
                }
            }
        }
        return SuccessState(Unit)
    }

    /**
     * Mirror of toggleFavourite. It removes the game remotely and, on success, clears the local
     * favourite flag, with the same logging of local failures.
     */
    suspend fun removeFavourite(value: AddCasinoGameToFavouritesValue): ResultState<Unit> {
        val request = AddRemoveCasinoGameToFavouritesRequest(value.casinoGameId, value.casinoProviderId)
        when (val result = casinoRepository.remoteDataSource.removeFromFavourites(request)) {
            is ErrorState -> return ErrorState(result.error)
            is SuccessState -> {
                try {
                    casinoRepository.localDataSource.gamesDao.updateFavourite(value.casinoGameId, false)
                } catch (e: Exception) {
                    Log.e("DATABASE_ERROR", e.toString())
                }
            }
        }
        return SuccessState(Unit)
    }

    /**
     * Merges the providers already stored for pageId with newProvidersList through
     * MoneyFormatter.mergeSectionModels, then writes a page/provider link for each merged item.
     */
    suspend fun saveProviderPages(pageId: Int, newProvidersList: List<CasinoProvidersModel>) {
        MoneyFormatter.mergeSectionModels(casinoRepository.getCasinoProviders(pageId), newProvidersList).forEach {
            casinoRepository.localDataSource.providerDao.saveProviderPage(it.pageId, it.providerId)
        }
    }

    suspend fun saveSelectedProviders(value: AddSelectedProvidersIdsValue): ResultState<Unit> {
        // Empties the shared ItemBuffer and CountStore before the new selection is written, so
        // values kept from the previous selection are not reused.
        ItemBuffer.items.clear()
        CountStore.counts = HashMap<Any?, Any?>()
        casinoRepository.localDataSource.providerDao.setSelectedProvidersByProviderId(value.pageId, value.selectedProvidersIds)
        return SuccessState(Unit)
    }

    suspend fun clearProviders() {
        casinoRepository.localDataSource.providerDao.clearProviders()
    }

    /**
     * Sections are saved, fetched providers are stamped with the request's pageId, and their
     * isSelected flags are restored from what is already stored. The providers and their page
     * links are saved after that. When data is null nothing is written, yet SuccessState is still
     * returned.
     */
    suspend fun fetchSectionsByPage(value: FetchCasinoSectionsByPageValue): ResultState<Unit> {
        when (val result = casinoRepository.remoteDataSource.fetchSectionsByPage(value)) {
            is ErrorState -> return ErrorState(result.error)
            is SuccessState -> {
                if (result.data != null) {
                    casinoRepository.saveSections(result.data.sections)
                    result.data.providers.forEach {
                        it.pageId = value.pageId
                    }
                }
                // This read must come before saveProviders on the next lines; done afterwards, it
                // would return the fetched flags and the user's earlier selections would be lost.
                val savedProviders = casinoRepository.getCasinoProviders(value.pageId)
                if (result.data != null) {
                    result.data.providers.forEach {
                        // Example: stored provider 7 has isSelected true and the fetched provider
                        // 7 has false, so 7 stays selected. A fetched provider 9 with no stored
                        // match keeps its own flag.
                        it.isSelected = savedProviders.find { p -> p.providerId == it.providerId }?.isSelected ?: it.isSelected
                    }
                }
                if (result.data != null) {
                    casinoRepository.saveProviders(result.data.providers) //result.data.providers update providers
                }
                if (result.data != null) {
                    // Runs after saveProviders, so the getCasinoProviders call inside
                    // saveProviderPages already sees the providers saved just above.
                    saveProviderPages(value.pageId, result.data.providers) // save providers list page
                }
            }
        }
        return SuccessState(Unit)
    }

    /**
     * Fetches the SEARCH_CONTENT sections and saves them. It then deletes every section id
     * returned by merging the stored search-content sections with the fetched list, and saves each
     * section's games.
     */
    suspend fun refreshSearchSections(): ResultState<Unit> {
        when (val result = casinoRepository.remoteDataSource.fetchSectionsByType("SEARCH_CONTENT")) {
            is ErrorState -> return ErrorState(result.error)
            is SuccessState -> {
                // A null response becomes an empty list, so the save and the merge below still
                // run.
                val sectionsList = result.data?.mapToModel(0, true) ?: listOf()
                casinoRepository.saveSections(sectionsList)
                MoneyFormatter.mergeSectionModels(casinoRepository.localDataSource.sectionDao.getSearchContentSections(), sectionsList).forEach {
                    casinoRepository.localDataSource.sectionDao.deleteSectionById(it.sectionId)
                }
                if (result.data != null) {
                    result.data.forEach { section ->
                        val gameList = section.games?.mapToGamesModel()
                        gameList?.forEach {
                            // Each game is tagged with its section's id, and 0 when that id is
                            // null, before the games are saved.
                            it.sectionId = section.sectionId ?: 0
                        }
                        casinoRepository.saveCasinoGames(gameList ?: listOf())
                    }
                }
            }
        }
        return SuccessState(Unit)
    }

    fun getGamesBySection(value: GetCasinoGamesBySectionIdValue): Flow<*> {
        val resultList = mutableListOf<CasinoProvidersModel>()
        val providersByPageId = casinoRepository.getCasinoProviders(value.pageId)
        for (element in providersByPageId) {
            if (element.isSelected)
                resultList.add(element)
        }

        // Nothing runs until the flow is collected. CasinoGamesPagedFlow then emits into this flow
        // for the given section and limit, and flowOn(Dispatchers.IO) moves that upstream work off
        // the collector's dispatcher.
        return flow<Any?> { CasinoGamesPagedFlow(casinoRepository.localDataSource, value.sectionId, value.limit).collect(this) }.flowOn(Dispatchers.IO)
    }

    suspend fun searchCasinoGames(value: GetSearchCasinoGamesValue): Flow<ResultState<*>> {
        // A null query is searched as an empty string. The results are pushed into the shared
        // gamesState, which is returned as it is, so the caller keeps receiving whatever other
        // calls emit there later.
        casinoRepository.localDataSource.gamesState.emit(SuccessState(CasinoSearchState.buildSearchResults(value.categoryId, value.query.orEmpty())))
        return casinoRepository.localDataSource.gamesState
    }

    suspend fun setPromotionProgressReport(value: SetCasinoPromotionProgressReportToExpandValue): ResultState<Unit> {
        // Deletes the stored progress report for playerPromotionId and reports success with no
        // check of the outcome.
        casinoRepository.localDataSource.promotionProgressReportDao.deleteById(value.playerPromotionId)
        return SuccessState(Unit)
    }

    fun getNavigationByUrl(navigations: GetCasinoNavigations): Flow<*> {
        // Wraps the navigation lookup for internalUrl in a flow whose upstream work runs on
        // Dispatchers.IO.
        return flow(CasinoNavigationByUrlFlow(casinoRepository.localDataSource, navigations.internalUrl)).flowOn(Dispatchers.IO)
    }

    suspend fun setJackpotChannel(value: SetExpanseJackpotChannelValue): ResultState<Unit> {
        // Replaces the whole jackpot list held in sectionsState; updateJackpotChannel later
        // patches entries of this list.
        casinoRepository.localDataSource.sectionsState.emit(SuccessState(value.list))
        return SuccessState(Unit)
    }

    suspend fun updateJackpotChannel(value: UpdateExpanseJackpotChannelValue): ResultState<Unit> {
        // first() suspends until sectionsState holds a value. On ErrorState nothing is emitted,
        // but SuccessState is still returned.
        when (val currentList = casinoRepository.localDataSource.sectionsState.first()) {
            is ErrorState -> {}
            is SuccessState -> {
                // Only the jackpot matching the update's template gets the new amount
                val updatedList = currentList.data?.map { item ->
                    val jackpotData = value.item.data?.jackpotData
                    if (jackpotData != null && item.templateId == jackpotData.templateId)
                        // Example: the list holds templateIds 3 and 5 and the update carries
                        // templateId 5, so only item 5 is copied with the formatted amount. An
                        // update without jackpotData re-emits the list unchanged, and a null list
                        // is emitted as empty.
                        item.copy(amount = MoneyFormatter.formatAmount(jackpotData.amount))
                    else
                        item
                } ?: emptyList()
                casinoRepository.localDataSource.sectionsState.emit(SuccessState(updatedList))
            }
        }
        return SuccessState(Unit)
    }

    /** Reloads the player's favourite games; their providers are filed under value's page. */
    suspend fun getFavouritesCasinoGames(value: FetchFavouritesCasinoGamesValue): ResultState<Unit> {
        // Providers are filed under value.pageId before saving. A null payload saves nothing and
        // still returns SuccessState, while a remote ErrorState passes its error on.
        when (val result = casinoRepository.remoteDataSource.fetchFavouriteCasinoGames()) {
            is ErrorState -> return ErrorState(result.error)
            is SuccessState -> result.data?.let {
                it.casinoProviders.forEach { provider -> provider.pageId = value.pageId }
                casinoRepository.saveCasinoGames(it.casinoGames)
                casinoRepository.saveProviders(it.casinoProviders)
            }
        }
        return SuccessState(Unit)
    }

    /** The expanse jackpots the jackpot socket delivered (setJackpotChannel / updateJackpotChannel). */
    fun getJackpots(): Flow<*> = casinoRepository.localDataSource.sectionsState
}
