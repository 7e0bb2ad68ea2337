package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.flowOn

class LanguageLookupLiveData(
    private val viewModel: PaymentViewModel,
    private val key: String?,
) {
    suspend operator fun invoke(emitter: LiveDataScope<Any?>) {
        val useCase = viewModel.useCaseL
        // A null key throws NullPointerException here, before any query is made.
        val lookupKey = key!!
        val localDataSource = useCase.repository.paymentMethodLocalDataSource
        val flow = localDataSource.paymentMethodById(lookupKey)
            .flowOn(localDataSource.dispatcher)
        emitter.emitSource(ViewModelMappedFlow(flow, 20).asLiveData())
    }
}
