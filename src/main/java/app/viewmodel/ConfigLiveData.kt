package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.repository.loadLimitPeriod
import kotlinx.coroutines.flow.flowOn
import of.Y_2

/**
 * The stored availability periods of the limit screen (LimitSwitchMapFunction's other ids): a
 * loading state, then the periods in their order, again on each change of their table.
 */
class ConfigLiveData(private val owner: LimitViewModel) {
    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        val flow = owner.settingsRepository.configurationRepository.configurationLocalDataSource.loadLimitPeriod()
            .flowOn(Y_2.b)
        // emitSource replaces any earlier source in this scope.
        scope.emitSource(StateFlowTransform(flow, 24).asLiveData())
    }
}
