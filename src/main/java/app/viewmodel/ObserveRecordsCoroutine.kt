/*
 * Emits the played-limit configuration, loaded from the local configuration data source through a
 * collector-wrapped flow on the IO dispatcher, as this scope's LiveData source.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import app.flow.FlowCollectorWrapper
import app.repository.LimitConfigLoader

suspend fun LiveDataScope<RecordPlayedLimit?>.ObserveRecordsCoroutine(viewModel: PlayedLimitViewModel){
    emitSource(
        ResultFlowMapper(
            FlowCollectorWrapper(LimitConfigLoader(viewModel.settingsRepository.configurationRepository.configurationLocalDataSource)::invoke).flowOn(Dispatchers.IO),
            23
        ).asLiveData()
    )
}
