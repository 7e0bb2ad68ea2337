/*
 * Wraps Room reads and writes for promotions and promo headers as suspend calls through
 * CoroutinesRoom. The fetch and insert methods run their callable in a transaction and return a
 * SuccessState holding its result, or an ErrorState wrapping any Exception. The two header reads
 * run outside a transaction: one throws failures to the caller, the other returns null. promoDao
 * backs the region fetch, header reads and header inserts; promoStaticDao backs the all-promo
 * fetch and the statics insert.
 */
package app.repository

import android.os.CancellationSignal
import kotlin.coroutines.cancellation.CancellationException
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.errors2.ExceptionError2
import app.outcome.ErrorState
import app.outcome.ResultState
import app.outcome.SuccessState
import app.room.event.DaoCallable
import app.room.event.RegionDaoGroup as PromoDao
import app.room.event.PromoQueryCallable
import app.room.event.DaoHolder as PromoStaticDaoRegion
import app.room.event.RoomCallable
import app.room.event.StatementCallable
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom
import be.evvaria.meridianbet.core.modelui.PromoModelUI

class PromoRepository(
    val promoDao: PromoDao,
    val promoStaticDao: PromoStaticDaoRegion
) {
    /**
     * The catch takes every Exception, and CancellationException is one, so a cancelled call also
     * comes back as an ErrorState instead of being rethrown.
     */
    suspend fun fetchPromos(regionID: Int): ResultState<Any?> {
        return try {
            val data = CoroutinesRoom.execute(promoDao.database, true, StatementCallable(promoDao, regionID, 2))
            SuccessState(data)
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    /**
     * Same pattern as fetchPromos, but against promoStaticDao's database and with no region
     * argument.
     */
    suspend fun fetchAllPromos(): ResultState<Any?> {
        return try {
            val data = CoroutinesRoom.execute(promoStaticDao.database, true, DaoCallable(promoStaticDao, 13))
            SuccessState(data)
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    /** The stored promo headers of a source in a language that are running at [now]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getPromoHeaders(locale: String, sourceType: Int, now: Long): List<PromoModelUI> {
        // The now parameter is bound to both the third and fourth placeholders, so a row matches
        // only if its range contains now. For example, startDate 100 and endDate 200 match now
        // 150, but not now 250.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM promo_header WHERE locale = ? AND src = ? AND startDate <= ? AND endDate >= ?", 4)
        query.bindString(1, locale)
        query.bindLong(2, sourceType.toLong())
        query.bindLong(3, now)
        query.bindLong(4, now)
        // There is no try here, so query errors and cancellation reach the caller, and the cast
        // expects the callable to return a list.
        return CoroutinesRoom.execute(promoDao.database, false, CancellationSignal(), PromoQueryCallable(promoDao, query, 1)) as List<PromoModelUI>
    }

    suspend fun getPromoHeader(primaryKey: String): PromoHeaderRoom? {
        return try {
            val query = RoomSQLiteQuery.acquire("SELECT * FROM promo_header WHERE primaryKey = ?", 1)
            query.bindString(1, primaryKey)
            val signal = CancellationSignal()
            // Runs outside a transaction and can be cancelled through the signal. Cancellation
            // propagates; any other Throwable yields null, so callers cannot tell a missing row
            // from a failed read.
            CoroutinesRoom.execute(promoDao.database, false, signal, PromoQueryCallable(promoDao, query, 3)) as PromoHeaderRoom?
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            null
        }
    }

    /**
     * Writes in a transaction through promoDao. Failures, cancellation included, are returned as
     * an ErrorState rather than thrown.
     */
    suspend fun insertPromoHeaders(headers: List<PromoHeaderRoom>): ResultState<Any?> {
        return try {
            val data = CoroutinesRoom.execute(promoDao.database, true, RoomCallable(23, promoDao, headers))
            SuccessState(data)
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    /**
     * The list is passed on unchecked, so its element type is left to the callable.
     */
    suspend fun insertPromoStatics(statics: List<*>): ResultState<Any?> {
        return try {
            val data = CoroutinesRoom.execute(promoStaticDao.database, true, RoomCallable(24, promoStaticDao, statics))
            SuccessState(data)
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }
}
