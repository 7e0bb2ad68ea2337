package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.FlowCollectorWrapper
import app.repository.loadPaymentCount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * The player's pending payments (the stored payment counts, as PaymentCountUI), re-emitted when
 * they change: the balance button of the host shows how many there are.
 */
class PaymentMethodsLiveDataCoroutine(private val viewModel: PaymentViewModel) {
    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        val local = viewModel.stopGameUseCase.repository.paymentMethodLocalDataSource
        val counts = FlowCollectorWrapper<Any> { loadPaymentCount(local, it) }.flowOn(Dispatchers.IO)
        scope.emitSource(counts.asLiveData())
    }
}
