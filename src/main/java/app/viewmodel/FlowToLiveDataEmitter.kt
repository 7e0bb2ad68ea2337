package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.session2.ApplicationViewModel

internal suspend fun LiveDataScope<Any?>.emit(viewModel: ApplicationViewModel, intervalSource: Unit) {
    val repo = viewModel.dataSource.applicationRepository
    val source = repo.flow
    val result = RetryWhenFlow(source, 10)
    // emitSource replaces any source this scope emitted earlier.
    emitSource(result.asLiveData())
}
