/*
 * Streams the static promos for one locale, ordered by id, as states. loadPromoStatic emits a
 * loading SuccessState, then each query result through promoStaticFlowCollector. PromoStaticLoader
 * delegates to a flow built when the loader is constructed.
 */
package app.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.room.event.StaticPromoQueryCallable
import app.flow.FlowCollectorWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import app.outcome.ErrorState
import app.errors2.ExceptionError2
import kotlinx.coroutines.flow.flow
import app.outcome.SuccessState

fun PromoRepository.loadPromoStatic(language: String): Flow<Any?> =
    flow<Any?> {
        emit(SuccessState(null, 1, true))
        val dao = promoStaticDao
        val query = RoomSQLiteQuery.acquire("SELECT id, name, url  FROM promo_static WHERE locale = ? order by id", 1)
        // The locale fills the single placeholder; only id, name and url are selected.
        query.bindString(1, language)
        val roomFlow = CoroutinesRoom.createFlow(
            dao.database,
            false,
            arrayOf("promo_static"),
            StaticPromoQueryCallable(dao, query, 1),
        )
        // catch sits after the collector, so errors from Room or from collection both become one
        // ErrorState.
        emitAll(
            FlowCollectorWrapper<Any?> { it.promoStaticFlowCollector(roomFlow) }
                .catch { error -> this@flow.emit(ErrorState(ExceptionError2(error))) }
        )
    }

/**
 * The static promos of a locale as a flow (loadPromoStatic), in the form the password screen hands
 * to its FlowCollectorWrapper; the continuation argument is not used.
 */
class PromoStaticLoader(repository: PromoRepository, locale: String, continuation: Any?) :
    Flow<Any?> by repository.loadPromoStatic(locale)
