/*
 * Runs casino and account data tasks as suspend methods that take their dependencies from three
 * untyped fields, casting them to the types that a particular constructor supplied. Each public
 * constructor fixes a kind number and a set of dependencies, so a method works only on an instance
 * built with the matching constructor, and a mismatched cast throws ClassCastException. Most
 * methods call a remote source, return ErrorState carrying its error on failure, and otherwise
 * update Room-backed local data and return SuccessState(Unit). Navigation and content fetching
 * also start follow-up coroutine work in CoroutineScopes.scope.
 */
package app.game

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.account.SuspendUseCases
import app.account.helpers.AccountInteractor
import app.account.usecase.AccountAnalyticsUpdater
import app.cache.flow.AccountRepository
import app.cache.flow.CasinoRepository
import app.cache.flow.ConfigurationRepository
import app.cache.flow.GameRepository
import app.casino.data.FetchPageSectionsJob
import app.codes.JalsaNoCodes
import app.coroutines.CoroutineLauncher
import app.coroutines.CoroutineScopes
import app.event.DomainUseCases
import app.errors2.UnknownError
import app.event4.EventLoader
import app.mapper.KeyMappings
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.continuation2.DelayedRefresh
import app.room.event.DaoCallable
import java.util.concurrent.Callable
import app.sections.SectionLayouts
import be.evvaria.meridianbet.core.api.dto.request.GetEventByIdRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateMyAccountRequest
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.CasinoGamesModel
import be.evvaria.meridianbet.core.room.model.CasinoNavigationModel
import be.evvaria.meridianbet.core.room.model.CasinoSectionsWithFiltersModel
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveCasinoNavigationValue
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoSectionsByPageValue
import be.evvaria.meridianbet.core.usecase.model.SetGameFavouriteValue
import be.evvaria.meridianbet.core.usecase.model.UpdateMyAccountValue
import casino.recent.CasinoActions
import casino.jalsano.JalsaNoStore
import com.bumptech.glide.f_2
import com.google.android.gms.internal.measurement.Q1_2

// kind is set by each constructor and selects the branch taken in fetchCasinoContent
class CasinoDataFetcher private constructor(
    val kind: Int,
    val repository: Any,
    val secondRepository: Any,
    val thirdDependency: Any
) : f_2() {

    /**
     * Kind 0 supplies the account, game and event dependencies that setGameFavourite casts.
     */
    constructor(
        accountRepository: AccountRepository,
        gameRepository: GameRepository,
        eventLoader: EventLoader
    ) : this(0, accountRepository, gameRepository, eventLoader)

    /**
     * Kind 2 supplies the dependencies that updateMyAccount casts.
     */
    constructor(
        accountRepository: AccountRepository,
        accountInteractor: AccountInteractor,
        accountAnalyticsUpdater: AccountAnalyticsUpdater
    ) : this(2, accountRepository, accountInteractor, accountAnalyticsUpdater)

    /**
     * Kind 1 is the only kind that stores a JalsaNoStore, which fetchGamesForEachSection needs,
     * and the only kind that takes the virtual-games branch of fetchCasinoContent.
     */
    constructor(
        casinoRepository: CasinoRepository,
        configurationRepository: ConfigurationRepository,
        jalsaNoStore: JalsaNoStore
    ) : this(1, casinoRepository, configurationRepository, jalsaNoStore)

    /**
     * Kind 4 takes the else branch of fetchCasinoContent, as every kind other than 1 does.
     */
    constructor(
        casinoRepository: CasinoRepository,
        casinoActions: CasinoActions,
        suspendUseCases: SuspendUseCases
    ) : this(4, casinoRepository, casinoActions, suspendUseCases)

    /** The start-up's casino navigation (fetchAndSaveNavigation): its page jobs fetch sections through casinoActions. */
    constructor(
        casinoRepository: CasinoRepository,
        configurationRepository: ConfigurationRepository,
        casinoActions: CasinoActions
    ) : this(5, casinoRepository, configurationRepository, casinoActions)

    /**
     * Kind 3 collapses four arguments into three stored dependencies, with domainUseCases kept as
     * thirdDependency.
     */
    constructor(
        casinoRepository: CasinoRepository,
        configurationRepository: ConfigurationRepository,
        measurement: Q1_2,
        domainUseCases: DomainUseCases
    ) : this(3, casinoRepository, configurationRepository, domainUseCases)

    /**
     * Requires an instance holding a CasinoRepository and a ConfigurationRepository.
     */
    suspend fun fetchAndSaveNavigation(
        fetchAndSaveCasinoNavigationValue: FetchAndSaveCasinoNavigationValue
    ): ResultState<*> {
        val configurationRepository = secondRepository as ConfigurationRepository
        var navigationItems = configurationRepository.getNavigationItems()
        // Keeps only the navigation items whose menu id, derived from internalUrl, appears in
        // JalsaNoCodes.warningCodes.
        val filtered = navigationItems.filter { navigation ->
            JalsaNoCodes.warningCodes.contains(
                KeyMappings.getMenuId(navigation.internalUrl)
            )
        }
        navigationItems = filtered
        val repository1 = repository as CasinoRepository
        val response = repository1.remoteDataSource.fetchNavigation()
        // Returning here, before the local clear, leaves the stored navigations untouched when the
        // remote fetch fails.
        if (response is ErrorState) {
            return ErrorState(response.error)
        }
        val casinoNavigationModels =
            (response as SuccessState<List<CasinoNavigationModel>?>).data
        // Null data becomes an empty list, so the clear still runs and every item is saved with an
        // empty match list.
        val list = casinoNavigationModels ?: emptyList()
        val navigations = list
        val localDataSource = repository1.localDataSource
        // Clear the stored navigations in one transaction
        val navigationDao = localDataSource.navigationDao
        // The true flag runs the DAO call inside a Room transaction.
        CoroutinesRoom.execute(navigationDao.database, true, DaoCallable(navigationDao, 2))
        navigationItems.forEach { navigationItem ->
            val casinoPageId = navigationItem.casinoPageId ?: 0
            val matchingNavigations = navigations.filter { casinoNavigationModel ->
                casinoNavigationModel.displayOnPages.contains(casinoPageId)
            }
            // Matches are saved under the item's internalUrl, even when the list is empty.
            repository1.saveSearchResults(matchingNavigations, navigationItem.internalUrl)
            // For example, an item on page 7 with two matching navigations starts a job only if
            // the caller asked for first sections on every page.
            if (fetchAndSaveCasinoNavigationValue.shouldFetchFirstSectionsByEveryPage &&
                casinoPageId != 0 &&
                matchingNavigations.isNotEmpty()
            ) {
                // The returned job is not kept, so SuccessState can come back before the page
                // sections arrive.
                CoroutineLauncher.launch(
                    CoroutineScopes.scope,
                    block = FetchPageSectionsJob(this, casinoPageId, matchingNavigations)
                )
            }
        }
        return SuccessState(Unit)
    }

    suspend fun setGameFavourite(
        setGameFavouriteValue: SetGameFavouriteValue
    ): ResultState<*> {
        // Both null checks and the favourite change need an instance built with the kind 0
        // constructor.
        val accountRepository = repository as AccountRepository
        val account = accountRepository.getAccount()
        if (account == null) {
            // Nothing is changed when no account is stored.
            return ErrorState(UnknownError)
        }
        val gameRepository = secondRepository as GameRepository
        // A true isFavourite removes the game from favourites, and false adds it.
        if (setGameFavouriteValue.isFavourite) {
            gameRepository.auxiliarySource.removeFromFavourites(setGameFavouriteValue.gameTemplateId)
        } else {
            gameRepository.auxiliarySource.addToFavourites(setGameFavouriteValue.gameTemplateId)
        }
        val eventLoader = thirdDependency as EventLoader
        // Reloads the event by eventId after the change.
        eventLoader.loadEvent(GetEventByIdRequest(setGameFavouriteValue.eventId))
        return SuccessState(Unit)
    }

    suspend fun updateMyAccount(
        updateMyAccountValue: UpdateMyAccountValue
    ): ResultState<*> {
        var updateMyAccountValue1 = updateMyAccountValue
        val accountInteractor = secondRepository as AccountInteractor
        // A successful interactor response with non-null data replaces the value sent onward; an
        // error or null data keeps the caller's value.
        val updateResponse = accountInteractor.updateMyAccount(updateMyAccountValue1)
        if (updateResponse is SuccessState<*>) {
            val updatedValue = updateResponse.data as UpdateMyAccountValue?
            if (updatedValue != null) {
                updateMyAccountValue1 = updatedValue
            }
        }
        val repository1 = repository as AccountRepository
        repository1.getAccount()
        val updateMyAccountRequest = UpdateMyAccountRequest()
        val updatedValues = updateMyAccountValue1.updatedValues
        // Copies every key and value pair of updatedValues into the request, one put per entry.
        for ((key, value) in updatedValues) {
            updateMyAccountRequest.put(key, value)
        }
        val saveResponse =
            repository1.remoteDataSource.updateAccount(updateMyAccountRequest)
        // On a failed save, the analytics user id is not updated.
        if (saveResponse is ErrorState) {
            return ErrorState(saveResponse.error)
        }
        val accountAnalyticsUpdater = thirdDependency as AccountAnalyticsUpdater
        accountAnalyticsUpdater.updateAnalyticsUserId()
        return SuccessState(Unit)
    }

    suspend fun fetchCasinoContent(): ResultState<*> {
        // Every kind other than 1 falls into the else branch, which casts repository to
        // CasinoRepository, so only instances built with a CasinoRepository can complete either
        // branch.
        if (kind == 1) {
            val configurationRepository = secondRepository as ConfigurationRepository
            // Look up the casino page of the virtual games navigation item, 0 if there is none
            val navigationItemDao = configurationRepository.configurationLocalDataSource.navigationDao
            val query = RoomSQLiteQuery.acquire(
                "SELECT casinoPageId FROM navigation_item where internalUrl = ?",
                1
            )
            query.bindString(1, "VIRTUAL-GAMES")
            val db = navigationItemDao.database
            // Room's guard against running this blocking query inside a suspending transaction.
            db.assertNotSuspendingTransaction()
            val cursor: Cursor = androidx.room.util.query(db, query, false)
            val sectionPageId = try {
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            } finally {
                cursor.close()
                query.release()
            }
            val fetchValue = FetchCasinoSectionsByPageValue(sectionPageId)
            val repository1 = repository as CasinoRepository
            val response = repository1.remoteDataSource.fetchSectionsByPage(fetchValue)
            if (response is ErrorState) {
                // On a failed section fetch, no game fetches start.
                return ErrorState(response.error)
            }
            fetchGamesForEachSection(sectionPageId, response)
        } else {
            val localDataSource = (repository as CasinoRepository).localDataSource
            val progressDao = localDataSource.promotionProgressReportDao
            // Clears the stored promotion progress in a transaction before fetching it again.
            CoroutinesRoom.execute(progressDao.database, true, Callable { progressDao.clearTable() })
            (repository as CasinoRepository).remoteDataSource.fetchPromotionProgress()
            // The refresh job receives this fetcher and is started without being awaited here.
            CoroutineLauncher.launchJob(
                CoroutineScopes.scope,
                block = DelayedRefresh(this)
            )
        }
        return SuccessState(Unit)
    }

    /**
     * Takes the page id found in fetchCasinoContent and its section response; the unchecked cast
     * means callers must pass a SuccessState, as the only call above does after ruling out
     * ErrorState.
     */
    suspend fun fetchGamesForEachSection(
        pageId: Int,
        result: ResultState<*>
    ) {
        val data =
            (result as SuccessState<CasinoSectionsWithFiltersModel?>).data
        // Null data or null sections yield no fetches.
        val list = data?.sections ?: emptyList()
        val sections = list
        sections.forEach { casinoSection ->
            val fetchValue = FetchCasinoGamesBySectionAndPageValue(
                casinoSection.sectionId,
                pageId,
                0,
                200
            )
            // Only kind 1 stores a JalsaNoStore here.
            val jalsaNoStore = thirdDependency as JalsaNoStore
            jalsaNoStore.fetchCasinoGames(fetchValue)
        }
    }

    companion object {
        /**
         * Reads the sections already stored for pageId and fetches games for each one in turn, so
         * a failed section is skipped while the others continue.
         */
        suspend fun fetchSectionGames(
            fetcher: CasinoDataFetcher,
            pageId: Int
        ) {
            val repository1 = fetcher.repository as CasinoRepository
            val sections = repository1.getCasinoSections(pageId)
            sections.forEach { casinoSection ->
                val sectionId = casinoSection.sectionId
                val fetchValue = FetchCasinoGamesBySectionAndPageValue(
                    sectionId,
                    pageId,
                    0,
                    SectionLayouts.getSectionSize(casinoSection.casinoPageSectionLayoutType),
                    emptyList<Int>()
                )
                val gamesResponse =
                    repository1.remoteDataSource.fetchGamesBySectionAndPage(fetchValue)
                if (gamesResponse is SuccessState<*>) {
                    // Stored data for the section is cleared only after a successful fetch, so a
                    // failure keeps the old rows.
                    repository1.clearProvidersForPage(casinoSection.sectionId)
                    val data = gamesResponse.data as CasinoGamesModel?
                    var list: List<CasinoGameModel> = data?.games ?: emptyList()
                    // Each game is stamped with its section id before saving, so a game fetched
                    // for section 12 is stored under section 12; null data clears the section and
                    // saves an empty list.
                    list.forEach { casinoGameModel ->
                        casinoGameModel.sectionId = casinoSection.sectionId
                    }
                    repository1.saveCasinoGames(list)
                }
            }
        }
    }
}
