/*
 * Returns a LiveData that re-emits the repository event flow after wrapping it in MappedFlow.
 */
package app.viewmodel

import app.flow.MappedFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData

internal fun SearchViewModel.emitSearchSource(unit: Unit) = liveData { emitSource(MappedFlow(searchUseCase.applicationRepository.eventFlow, 27).asLiveData()) }
