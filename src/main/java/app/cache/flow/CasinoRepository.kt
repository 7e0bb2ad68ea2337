/*
 * Bridges a remote casino source and a local casino store, and does its own Room access against
 * the store's DAOs. Sections, providers and promotion progress are read with hand-written cursor
 * code that blocks the calling thread. Navigation pages are read, and every list or model is
 * written, through CoroutinesRoom.execute. Each save method writes in a transaction and only logs
 * a failure, so callers never see it. The remaining methods push loading flags, pending section
 * ids and provider results into state holders owned by the local store.
 */
package app.cache.flow

import android.os.CancellationSignal
import android.util.Log
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import api.CasinoRemoteDataSource
import app.cache.sql.DaoQueryCallable
import app.mapper.flattenCasinoPages
import be.evvaria.meridianbet.core.room.model.CasinoPageModel
import app.outcome.SuccessState
import app.repository.CasinoRepository as LocalCasinoRepository
import app.room.converters.JsonHelper
import app.room.event.CasinoPagesCallable
import app.room.event.StatementCallable
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.CasinoNavigationModel
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressReportModel
import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel

/**
 * Both constructor values are public, and each alias getter returns one of them, so code that
 * reaches the local store under any name works on the same DAOs and state holders.
 */
class CasinoRepository(
    val remoteDataSource: CasinoRemoteDataSource,
    val localDataSource: LocalCasinoRepository
) {
    // The casino use cases and the start-up reach the two sources under these names as well.
    val remote: CasinoRemoteDataSource get() = remoteDataSource
    val remoteSource: CasinoRemoteDataSource get() = remoteDataSource
    val dataSource: CasinoRemoteDataSource get() = remoteDataSource
    val localSource: LocalCasinoRepository get() = localDataSource
    val casinoLocalDataSource: LocalCasinoRepository get() = localDataSource
    val favouritesRepository: LocalCasinoRepository get() = localDataSource
    val cache: LocalCasinoRepository get() = localDataSource

    /** Stores the player's casino promotion progress reports (the name the account use cases call). */
    suspend fun saveItems(items: List<CasinoPromotionProgressReportModel>) = savePageItems(items)

    /**
     * Blocking read of every section stored for one page; the single argument is bound at position
     * one, as Room positions start at one. No ORDER BY is given, so rows arrive in SQLite's order
     * and displayOrder is only copied, not applied; a page with no rows yields an empty list.
     */
    fun getCasinoSections(pageId: Int): ArrayList<CasinoSectionModel> {
        val sectionsDao = localDataSource.casinoSectionsDao
        val query = RoomSQLiteQuery.acquire("SELECT * from casino_sections where pageId = ?", 1)
        query.bindLong(1, pageId.toLong())
        val database = sectionsDao.database
        // Room throws here if this thread is inside a suspending transaction, so the method must
        // not be called from within one.
        database.assertNotSuspendingTransaction()
        // The false flag takes the cursor without copying it into memory, so it stays open until
        // the finally block.
        val cursor = androidx.room.util.query(database, query, false)
        val list: ArrayList<CasinoSectionModel>
        try {
            // Column lookups run before any row is read; a missing column throws
            // IllegalArgumentException, which skips the loop and propagates after the finally
            // block closes the cursor.
            val sectionIdIndex = getColumnIndexOrThrow(cursor, "sectionId")
            val sectionNameIndex = getColumnIndexOrThrow(cursor, "sectionName")
            val sectionTypeIndex = getColumnIndexOrThrow(cursor, "casinoPageSectionType")
            val layoutTypeIndex = getColumnIndexOrThrow(cursor, "casinoPageSectionLayoutType")
            val numberOfGamesIndex = getColumnIndexOrThrow(cursor, "numberOfGames")
            val displayOrderIndex = getColumnIndexOrThrow(cursor, "displayOrder")
            val pageIdIndex = getColumnIndexOrThrow(cursor, "pageId")
            val searchContentIndex = getColumnIndexOrThrow(cursor, "isCasinoSearchContent")
            // Sized from the row count so the list need not grow while rows are added.
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                val sectionId = cursor.getInt(sectionIdIndex)
                val sectionName = cursor.getString(sectionNameIndex)
                val sectionType = cursor.getString(sectionTypeIndex)
                val layoutType = cursor.getString(layoutTypeIndex)
                val numberOfGames = cursor.getInt(numberOfGamesIndex)
                val displayOrder = cursor.getInt(displayOrderIndex)
                val sectionPageId = cursor.getInt(pageIdIndex)
                // Maps the column three ways: NULL stays null, 0 becomes false, and any other
                // value, such as 1 or 2, becomes true.
                val searchContentValue: Int? =
                    if (cursor.isNull(searchContentIndex)) null else cursor.getInt(searchContentIndex)
                // Stored as a nullable integer flag
                val isCasinoSearchContent = if (searchContentValue == null) null else searchContentValue != 0
                list.add(
                    CasinoSectionModel(
                        sectionId,
                        sectionName,
                        sectionType,
                        layoutType,
                        numberOfGames,
                        displayOrder,
                        sectionPageId,
                        isCasinoSearchContent
                    )
                )
            }
        } finally {
            // Closing the cursor and returning the acquired query to Room's pool happen on success
            // and on any exception; the query must not be used after release.
            cursor.close()
            query.release()
        }
        return list
    }

    /**
     * Blocking read of one promotion progress: only the first row is mapped, and with no filter or
     * order, which row comes first is up to SQLite. An empty table returns null.
     */
    fun getCasinoPromotionProgress(): CasinoPromotionProgressModel? {
        val promotionProgressDao = localDataSource.casinoPromotionProgressDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM casino_promotion_report", 0)
        val database = promotionProgressDao.database
        database.assertNotSuspendingTransaction()
        val cursor = androidx.room.util.query(database, query, false)
        var model: CasinoPromotionProgressModel? = null
        try {
            val playerPromotionIdIndex = getColumnIndexOrThrow(cursor, "playerPromotionId")
            val accountIdIndex = getColumnIndexOrThrow(cursor, "accountId")
            val promotionStatusIndex = getColumnIndexOrThrow(cursor, "promotionStatus")
            val promotionStateIndex = getColumnIndexOrThrow(cursor, "promotionState")
            val promotionIdIndex = getColumnIndexOrThrow(cursor, "promotionId")
            val promotionNameIndex = getColumnIndexOrThrow(cursor, "promotionName")
            val startedTimeIndex = getColumnIndexOrThrow(cursor, "participationStartedTime")
            val untilTimeIndex = getColumnIndexOrThrow(cursor, "participationUntilTime")
            val rolloverCountIndex = getColumnIndexOrThrow(cursor, "rolloverCount")
            val percentageProgressIndex = getColumnIndexOrThrow(cursor, "participationPercentageProgress")
            val releasedFundsIndex = getColumnIndexOrThrow(cursor, "participationReleasedFunds")
            val bonusAmountIndex = getColumnIndexOrThrow(cursor, "bonusAmount")
            val currencyIndex = getColumnIndexOrThrow(cursor, "currency")
            val investedAmountIndex = getColumnIndexOrThrow(cursor, "playerInvestedAmount")
            val isExpandedIndex = getColumnIndexOrThrow(cursor, "isExpanded")
            if (cursor.moveToFirst()) {
                val playerPromotionId = cursor.getString(playerPromotionIdIndex)
                val accountId = cursor.getLong(accountIdIndex)
                val promotionStatus = cursor.getString(promotionStatusIndex)
                val promotionState = cursor.getString(promotionStateIndex)
                val promotionId = cursor.getInt(promotionIdIndex)
                val promotionName = cursor.getString(promotionNameIndex)
                val startedTime = cursor.getLong(startedTimeIndex)
                val untilTime = cursor.getLong(untilTimeIndex)
                val rolloverCount = cursor.getInt(rolloverCountIndex)
                val percentageProgress = cursor.getDouble(percentageProgressIndex)
                val releasedFunds = cursor.getDouble(releasedFundsIndex)
                val bonusAmount = cursor.getDouble(bonusAmountIndex)
                // The text column goes through JsonHelper.toCurrencyModel, with NULL passed in as
                // null; if the converter gives null, the read throws IllegalStateException instead
                // of returning a model.
                val currency = JsonHelper.toCurrencyModel(
                    if (!cursor.isNull(currencyIndex)) cursor.getString(currencyIndex) else null
                )
                    ?: throw IllegalStateException("Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL.")
                val investedAmount = cursor.getDouble(investedAmountIndex)
                // Any non-zero integer counts as expanded: 1 or 2 give true, 0 gives false.
                val isExpanded = cursor.getInt(isExpandedIndex) != 0
                model = CasinoPromotionProgressModel(
                    playerPromotionId,
                    accountId,
                    promotionStatus,
                    promotionState,
                    promotionId,
                    promotionName,
                    startedTime,
                    untilTime,
                    rolloverCount,
                    percentageProgress,
                    releasedFunds,
                    bonusAmount,
                    currency,
                    investedAmount,
                    isExpanded
                )
            }
        } finally {
            cursor.close()
            query.release()
        }
        return model
    }

    /**
     * Blocking read of all providers for one page in SQLite's order, empty when none match;
     * isSelected turns any non-zero value into true.
     */
    fun getCasinoProviders(pageId: Int): ArrayList<CasinoProvidersModel> {
        val providerDao = localDataSource.casinoProviderDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM casino_providers where pageId = ?", 1)
        query.bindLong(1, pageId.toLong())
        val database = providerDao.database
        database.assertNotSuspendingTransaction()
        val cursor = androidx.room.util.query(database, query, false)
        val list: ArrayList<CasinoProvidersModel>
        try {
            val providerIdIndex = getColumnIndexOrThrow(cursor, "providerId")
            val providerNameIndex = getColumnIndexOrThrow(cursor, "providerName")
            val slugUrlIndex = getColumnIndexOrThrow(cursor, "slugUrl")
            val pageIdIndex = getColumnIndexOrThrow(cursor, "pageId")
            val isSelectedIndex = getColumnIndexOrThrow(cursor, "isSelected")
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                val providerId = cursor.getInt(providerIdIndex)
                val providerName = cursor.getString(providerNameIndex)
                val slugUrl = cursor.getString(slugUrlIndex)
                val providerPageId = cursor.getInt(pageIdIndex)
                val isSelected = cursor.getInt(isSelectedIndex) != 0
                list.add(CasinoProvidersModel(providerId, providerName, slugUrl, providerPageId, isSelected))
            }
        } finally {
            cursor.close()
            query.release()
        }
        return list
    }

    /**
     * Suspending read of the whole casino_navigation table outside a transaction (the false flag);
     * the cancellation signal lets Room cancel the query when the calling coroutine is cancelled.
     */
    suspend fun getCasinoNavigation(): List<CasinoPageModel> {
        val navigationDao = localDataSource.casinoNavigationDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM casino_navigation", 0)
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(
            navigationDao.database,
            false,
            signal,
            CasinoPagesCallable(navigationDao, query, 0)
        )
    }

    /**
     * Writes in a transaction (the true flag); any exception is caught and logged under
     * DATABASE_ERROR, so the caller cannot tell a failed write from a successful one. The other
     * save methods behave the same way.
     */
    suspend fun saveProviders(providers: List<CasinoProvidersModel>) {
        try {
            val providerDao = localDataSource.casinoProviderDao
            CoroutinesRoom.execute(providerDao.database, true, DaoQueryCallable(21, providerDao, providers))
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    /**
     * Runs StatementCallable with the page id in a transaction; unlike the save methods it has no
     * catch, so a database failure reaches the caller.
     */
    suspend fun clearProvidersForPage(pageId: Int) {
        val gamesDao = localDataSource.casinoGamesDao
        CoroutinesRoom.execute(gamesDao.database, true, StatementCallable(gamesDao, pageId, 0))
    }

    suspend fun saveSections(sections: List<CasinoSectionModel>) {
        try {
            val sectionsDao = localDataSource.casinoSectionsDao
            CoroutinesRoom.execute(sectionsDao.database, true, DaoQueryCallable(22, sectionsDao, sections))
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun saveCasinoGames(games: List<CasinoGameModel>) {
        try {
            val gamesDao = localDataSource.casinoGamesDao
            CoroutinesRoom.execute(gamesDao.database, true, DaoQueryCallable(13, gamesDao, games))
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    /**
     * The navigations are copied into an ArrayList and flattened with the language before storing;
     * since flattening sits inside the try, a failure there is logged too and nothing is stored.
     */
    suspend fun saveSearchResults(navigations: List<CasinoNavigationModel>, lang: String?) {
        try {
            val casinoResults = ArrayList(navigations).flattenCasinoPages(lang)
            val navigationDao = localDataSource.casinoNavigationDao
            CoroutinesRoom.execute(navigationDao.database, true, DaoQueryCallable(14, navigationDao, casinoResults))
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    /**
     * Also reached through saveItems; the whole list goes in one transaction.
     */
    suspend fun savePageItems(items: List<CasinoPromotionProgressReportModel>) {
        try {
            val promotionProgressReportDao = localDataSource.casinoPromotionProgressReportDao
            CoroutinesRoom.execute(
                promotionProgressReportDao.database,
                true,
                DaoQueryCallable(19, promotionProgressReportDao, items)
            )
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    suspend fun savePromotionProgress(promotionProgress: CasinoPromotionProgressModel) {
        try {
            val promotionProgressDao = localDataSource.casinoPromotionProgressDao
            CoroutinesRoom.execute(
                promotionProgressDao.database,
                true,
                DaoQueryCallable(15, promotionProgressDao, promotionProgress)
            )
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    /**
     * Logs the flag and emits it wrapped in a SuccessState to the store's loadingState; emit is
     * suspending, so the call may wait.
     */
    suspend fun setSearchLoading(loading: Boolean) {
        Log.e("LOADING", "SEARCH LOADING SET $loading")
        localDataSource.loadingState.emit(SuccessState(data = loading))
    }

    /**
     * Marks these sections of the page as loading; an empty list clears the marks (reset clears
     * them too).
     */
    fun setSectionsLoading(sectionIds: List<Int>) {
        // Clearing before adding makes this a replace, not a merge: after [3, 5] then [7], only 7
        // is pending. games receives a copy made by toList, so later changes to the caller's list
        // do not alter the posted value.
        localDataSource.pendingItems.clear()
        localDataSource.pendingItems.addAll(sectionIds)
        localDataSource.games.value = SuccessState(sectionIds.toList())
    }

    /**
     * Emits the list unchanged in a SuccessState; an empty list is emitted too, not skipped.
     */
    suspend fun emitSearchResults(providers: List<CasinoProvidersModel>) {
        // The set copy is not used; the list itself is emitted
        providers.toMutableSet()
        localDataSource.providersState.emit(
            SuccessState(data = providers)
        )
    }
}
