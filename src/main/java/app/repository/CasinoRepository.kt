package app.repository

import app.room.event.CasinoPromotionDao as CasinoPromotionProgressDao
import app.room.event.CasinoProgressDao as CasinoPromotionProgressReportDao
import app.room.event.RegionDaoHolder as CasinoSectionGamesDao
import app.room.event.CasinoGameDao as CasinoGamesDao
import app.room.event.DaoProvider as CasinoSectionsDao
import app.room.event.CasinoDaoHolder as CasinoCategoriesDao
import app.outcome.ResultState
import app.outcome.SuccessState
import app.room.event.CasinoProvidersDao
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.catch
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.room.event.CasinoGamesCallable
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel as CasinoProvider
import be.evvaria.meridianbet.core.room.model.CasinoPageModel as CasinoLoadItemRoom
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI as CasinoSection

class CasinoRepository(val casinoNavigationDao: CasinoCategoriesDao, val casinoSectionsDao: CasinoSectionsDao, val casinoGamesDao: CasinoGamesDao, val casinoSectionsGamesDao: CasinoSectionGamesDao, val casinoProviderDao: CasinoProvidersDao, val casinoPromotionProgressReportDao: CasinoPromotionProgressReportDao, val casinoPromotionProgressDao: CasinoPromotionProgressDao) {

    /**
     * reset clears this list; loadedCategories is not cleared there.
     */
    val pendingItems = mutableListOf<Int>()

    /** The loading section ids (pendingItems) as a flow, for the sections screen's placeholders. */
    val games = MutableStateFlow<ResultState<List<Int>>>(SuccessState(emptyList()))

    /** The shorter names the casino flows read the DAOs by. */
    val navigationDao get() = casinoNavigationDao
    val gamesDao get() = casinoGamesDao
    val casinoProvidersDao get() = casinoProviderDao
    val promotionProgressDao get() = casinoPromotionProgressDao
    val promotionProgressReportDao get() = casinoPromotionProgressReportDao
    val providerDao get() = casinoProviderDao
    val sectionDao get() = casinoSectionsDao

    val loadedCategories = mutableSetOf<Int>()

    /**
     * Failures are ignored here, so callers cannot tell whether the table was cleared.
     */
    suspend fun clearGames() {
        try {
            casinoGamesDao.clearTable()
        } catch (ex: Exception) {
        }
    }

    /**
     * The ids are passed as one string, unchanged, and any failure is ignored.
     */
    suspend fun deletePromotionProgress(promotionIds: String) {
        try {
            casinoPromotionProgressDao.deleteProgressReport(promotionIds)
        } catch (ex: Exception) {
        }
    }

    /** The player quit the running promotion: its stored progress reports turn quit, and the lobby's report of it goes. */
    suspend fun markPromotionQuit(playerPromotionId: String?) {
        CoroutinesRoom.execute(casinoPromotionProgressReportDao.database, true, app.room.event.PlayerStatusResetTask(casinoPromotionProgressReportDao, 0))
        playerPromotionId?.let { deletePromotionProgress(it) }
    }

    /** The promotion progress reports' DAO under the name the account use cases read. */
    val playerPromotionProgressReportDao get() = casinoPromotionProgressReportDao

    /**
     * The player's stored favourite casino games (at most [size]): a loading state first, then the
     * list again whenever casino_games changes.
     */
    fun favouriteGames(size: Int): Flow<ResultState<Any?>> = flow {
        emit(ResultState(null, 1, true))
        val query = RoomSQLiteQuery.acquire("SELECT * FROM casino_games where favourite = 1 LIMIT ?", 1)
        query.bindLong(1, size.toLong())
        val games = CoroutinesRoom.createFlow(
            casinoGamesDao.database, false, arrayOf("casino_games"), CasinoGamesCallable(casinoGamesDao, query, 2)
        )
        emitAll(games.map<Any?, ResultState<Any?>> { SuccessState(it) }.catch { emit(ResultState(throwable = it)) })
    }

    /** [favouriteGames] under the name the home screen's favourites read. */
    fun getFavouritesCasinoGamesFlow2(size: Int): Flow<ResultState<Any?>> = favouriteGames(size)

    /** The logout wipe of the player's casino data: the stored games and promotion reports. */
    suspend fun clear() {
        clearGames()
        clearPromotionReports()
    }

    /**
     * Failures are ignored, as in clearGames.
     */
    suspend fun clearPromotionReports() {
        try {
            casinoPromotionProgressReportDao.clearTable()
        } catch (ex: Exception) {
        }
    }

    /**
     * These start as empty success lists, so observers get an empty, non-loading value before any
     * load.
     */
    val providersState = MutableStateFlow<ResultState<List<CasinoProvider>>>(SuccessState(emptyList()))
    val sectionsState = MutableStateFlow<ResultState<List<CasinoSection>>>(SuccessState(emptyList()))
    val categoriesState = MutableStateFlow<ResultState<List<CasinoLoadItemRoom>>>(SuccessState(emptyList()))

    val loadingState = MutableStateFlow<ResultState<Boolean>>(SuccessState(false))

    /** The latest casino search results, for every screen that shows them. */
    val searchResults = MutableStateFlow<ResultState<List<CasinoGameModel>>>(SuccessState(emptyList()))
    val gamesState get() = searchResults
}

/** The casino flows' name for the casino DAO holder. */
typealias CasinoNavigationRepository = CasinoRepository
