/*
 * Returns a LiveData that re-emits the jackpots flow after wrapping it in CachedFlowSource.
 */
package app.viewmodel

import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.cache.sql.CachedFlowSource

internal fun JackpotViewModel.emitJackpotsSource(unit: Unit) = liveData { emitSource(CachedFlowSource(expanseRepository.getJackpots(), 9).asLiveData()) }
