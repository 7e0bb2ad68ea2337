package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.betting.notify.AvailabilityPeriodList
import app.cache.sql.UiMapper
import app.outcome.SuccessState
import app.repository.loadLimitPeriod
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

/**
 * The stored availability periods of the limit screen (LimitSwitchMapFunction's other ids): a
 * loading state, then the week's days as the screens show them (UiMapper mode 18), again on each
 * change of their table. Each week shown is kept as the last loaded one (AvailabilityPeriodList).
 */
class ConfigLiveData(private val owner: LimitViewModel) {
    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        val flow = flow<Any?> {
            owner.settingsRepository.configurationRepository.configurationLocalDataSource.loadLimitPeriod().collect { state ->
                val rows = (state as? SuccessState<*>)?.data
                if (rows != null) UiMapper(this, 18).emit(rows) else emit(state)
            }
        }.onEach { state ->
            @Suppress("UNCHECKED_CAST")
            ((state as? SuccessState<*>)?.data as? List<LimitAvailabilityPeriodUI>)?.let { AvailabilityPeriodList.items = it }
        }.flowOn(Dispatchers.IO)
        // emitSource replaces any earlier source in this scope.
        scope.emitSource(StateFlowTransform(flow, 24).asLiveData())
    }
}
