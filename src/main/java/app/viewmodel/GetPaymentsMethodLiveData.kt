package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.casino.limits.AppConfigHolder
import app.flow.FlowCollectorWrapper
import app.repository.DepositPaymentMethodsQuery
import be.evvaria.meridianbet.core.usecase.model.GetPaymentsMethodValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * The stored deposit methods of the providers the configuration offers for a fast deposit
 * (fastDepositListOfAvailableProviders, comma separated), re-emitted when the methods change.
 */
class GetPaymentsMethodLiveData(private val viewModel: PaymentViewModel) {
    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        val ids = AppConfigHolder.initialConfiguration?.fastDepositListOfAvailableProviders.orEmpty()
            .split(",").map { it.trim() }.filter { it.isNotEmpty() }
        val local = viewModel.stopGameUseCase.repository.paymentMethodLocalDataSource
        val methods = FlowCollectorWrapper(DepositPaymentMethodsQuery(local, GetPaymentsMethodValue(ArrayList(ids))))
            .flowOn(Dispatchers.IO)
        scope.emitSource(methods.asLiveData())
    }
}
