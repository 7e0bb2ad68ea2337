package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun LiveDataScope<RecordPlayedLimit?>.ObserveRecordsCoroutine(viewModel: PlayedLimitViewModel){
    // Replaces any earlier source. The played-limit record is read on the IO dispatcher.
    emitSource(
        ResultFlowMapper(
            viewModel.settingsUseCase.repositories.settingsRepository.recordPlayedLimit().flowOn(Dispatchers.IO),
            23
        ).asLiveData()
    )
}
