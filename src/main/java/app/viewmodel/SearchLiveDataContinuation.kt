package app.viewmodel

import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.repository.PaymentMethodByProviderFlow
import app.flow.FlowCollectorWrapper
import kotlinx.coroutines.flow.flowOn

/**
 * query must be non-null, otherwise the liveData block throws NullPointerException.
 */
fun PaymentViewModel.searchSource(query: String?) = liveData<Any?> {
    val repo = paymentSyncTask.repository
    val src = repo.localDataSource
    // The search flow is collected on the data source's dispatcher.
    emitSource(
        PaymentRepository(
            FlowCollectorWrapper(PaymentMethodByProviderFlow(src, query!!, null))
                .flowOn(src.dispatcher),
            19
        ).asLiveData()
    )
}
