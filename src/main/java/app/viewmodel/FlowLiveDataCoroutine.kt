package app.viewmodel

import app.flow.TransformedFlow
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.BlockFlow
import kotlinx.coroutines.flow.flowOn
import app.repository.withdrawalPaymentMethods
import be.evvaria.meridianbet.core.usecase.model.GetPaymentsMethodValue
import kotlinx.coroutines.Dispatchers

class FlowLiveDataCoroutine(
    private val viewModel: PaymentViewModel,
    private val unitValue: Unit,
) {
    suspend fun run(scope: LiveDataScope<Any?>) {
        val source = viewModel.stopGameUseCase.repository.paymentMethodLocalDataSource
        // flowOn affects only the upstream, so loading runs on the IO dispatcher while the
        // transform stays downstream.
        val flow = withdrawalPaymentMethods(source, GetPaymentsMethodValue(ArrayList())).flowOn(Dispatchers.IO)
        scope.emitSource(
            TransformedFlow(flow, 18).asLiveData()
        )
    }
}
