/*
 * Builds LiveData that re-emits payment methods matching a query, read from the local data source
 * of the use case's repository. A null query makes the call throw.
 */
package app.viewmodel

import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.repository.PaymentMethodByProviderFlow
import app.flow.FlowCollectorWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

fun PaymentViewModel.searchSource(query: String?) = liveData<Any?> {
    val repo = confirmNewAccountUseCase.repository
    val src = repo.paymentMethodLocalDataSource
    // The search flow is collected on the IO dispatcher.
    emitSource(
        PaymentRepository(
            FlowCollectorWrapper(PaymentMethodByProviderFlow(src, query!!))
                .flowOn(Dispatchers.IO),
            19
        ).asLiveData()
    )
}
