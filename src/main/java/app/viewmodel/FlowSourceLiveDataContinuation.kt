package app.viewmodel

import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData

/**
 * Re-emits itemsFlow wrapped in PaymentRepository while the LiveData is observed.
 */
fun LeftMenuViewModel.flowSource() = liveData {
    val flow = balanceRepository.menuRepository.itemsFlow
    emitSource(PaymentRepository(flow, 10).asLiveData())
}
