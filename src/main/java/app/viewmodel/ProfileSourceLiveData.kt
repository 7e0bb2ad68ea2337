package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class ProfileSourceLiveData(
    private val viewModel: LeftMenuViewModel,
) {
    suspend operator fun invoke(emitter: LiveDataScope<Any?>) {
        val flow = viewModel.settingsRepository.configurationRepository.daoBundle.loadNavigationItems()
            .flowOn(Dispatchers.IO)
        // Emits a live source that tracks the navigation item query, read on IO and mapped before
        // observers see it.
        emitter.emitSource(ViewModelMappedFlow(flow, 11).asLiveData())
    }
}
