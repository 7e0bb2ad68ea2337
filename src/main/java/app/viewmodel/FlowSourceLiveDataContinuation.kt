package app.viewmodel

import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData

/**
 * Re-emits the menu state (left-menu events) wrapped in PaymentRepository while the LiveData is observed.
 */
fun LeftMenuViewModel.flowSource() = liveData {
    val flow = balanceRepository.menuRepository.menuState
    emitSource(PaymentRepository(flow, 10).asLiveData())
}
