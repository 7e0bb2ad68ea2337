/*
 * Gives a LiveData builder a live view of one payment method, read by key from the local data
 * source, collected on IO and passed through ViewModelMappedFlow.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.FlowCollectorWrapper
import app.repository.PaymentMethodByIdFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class LanguageLookupLiveData(
    private val viewModel: PaymentViewModel,
    private val key: String?,
) {
    suspend operator fun invoke(emitter: LiveDataScope<Any?>) {
        val useCase = viewModel.updateAmountUseCase
        // key must be non-null; a null key throws before the flow is built.
        val lookupKey = key!!
        val localDataSource = useCase.repository.paymentMethodLocalDataSource
        val flow = FlowCollectorWrapper<Any?> { PaymentMethodByIdFlow(localDataSource, lookupKey)(it) }
            .flowOn(Dispatchers.IO)
        emitter.emitSource(ViewModelMappedFlow(flow, 20).asLiveData())
    }
}
