package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.outcome.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class ProfileSourceLiveData(
    private val viewModel: LeftMenuViewModel,
) {
    suspend operator fun invoke(emitter: LiveDataScope<Any?>) {
        val flow = viewModel.settingsRepository.configurationRepository.daoBundle.loadNavigationItems()
            .flowOn(Dispatchers.IO)
        // Emits a live source that tracks the navigation item query, read on IO and mapped to the
        // help and promotion links (CollectorAdapter kind 19) before observers see it.
        emitter.emitSource(kotlinx.coroutines.flow.flow<Any?> {
            flow.collect { if (it is SuccessState<*> && !it.isLoading) app.repository.CollectorAdapter(this, 19).emit(it.data) else emit(it) }
        }.asLiveData())
    }
}
