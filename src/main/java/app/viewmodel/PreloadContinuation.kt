package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The result of load() is dropped, and callers get only the launched Job.
 */
fun AutoCashOutViewModel.preload() = viewModelScope.launch { preloadUseCase.load() }
