package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.session2.ApplicationViewModel
import app.outcome.SuccessState
import be.evvaria.meridianbet.core.modelui.ForceInfoDialogUI
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

internal suspend fun LiveDataScope<Any?>.emit(viewModel: ApplicationViewModel, intervalSource: Unit, owner: SwitchMapViewModel) {
    val repo = viewModel.applicationRepository
    // Each forced information's title (not the app events, which carry scanned codes), until one was shown.
    val source = repo.forceInfoFlow
        .filter { !owner.forceInfoShown }
        .map { state -> (state as? SuccessState<*>)?.data?.let { SuccessState(ForceInfoDialogUI(it.toString())) } ?: state }
    val result = RetryWhenFlow(source, 10)
    // emitSource replaces any source this scope emitted earlier.
    emitSource(result.asLiveData())
}
