/*
 * A cold flow of promo header items for one source and locale. Each collection emits a loading
 * state, then re-emits every list the promo DAO's flow produces as a success state, and turns a
 * failure of that flow into an error state. Casino promo sources are also filtered by a device
 * group chosen from type.
 */
package app.repository

import app.outcome.ResultState
import app.outcome.SuccessState
import app.util.DateFormatter
import be.evvaria.meridianbet.core.modelui.PromoModelUI
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import java.util.Date

class PromoHeaderFlow(
        private val sourceType: Int,
        private val repository: PromoRepository,
        private val locale: String,
        private val type: Int = 0
) : Flow<ResultState<List<PromoModelUI>>> {
    override suspend fun collect(collector: FlowCollector<ResultState<List<PromoModelUI>>>) {
        // loading state
        collector.emit(SuccessState(null, true))

        val source: Flow<List<PromoModelUI>>

        if (sourceType == PromoHeaderRoom.SOURCE_CASINO_PROMO) {

            // A type of 1 selects "mobile_casino"; the default of 0, or any other value, selects
            // "mobile_live-dealer".
            val deviceReportGroup = when (type) {
                1 -> "mobile_casino"
                else -> "mobile_live-dealer"
            }
            source = repository.promoDao.getAllSrcGroup(sourceType, locale, deviceReportGroup, DateFormatter.currentTime())
        } else {
            source = repository.promoDao.getAll(sourceType, locale, Date().time)
        }

        source.catch {
            collector.emit(ResultState.error(it.asExceptionError2()))
        }.collect { result ->
            collector.emit(SuccessState(result))
        }
    }
}
