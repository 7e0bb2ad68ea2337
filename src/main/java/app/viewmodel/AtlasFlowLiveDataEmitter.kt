/*
 * Pipes the oracle repository store's stateFlow through RetryWhenFlow with 16, then hands it to
 * emitSource as LiveData.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

private suspend fun LiveDataScope<Any>.emitAtlasFlow(viewModel: AtlasViewModel) {
    val repo = viewModel.oracleRepository
    val store = repo.store
    val source = store.stateFlow
    val result = RetryWhenFlow(source, 16)
    emitSource(result.asLiveData())
}
