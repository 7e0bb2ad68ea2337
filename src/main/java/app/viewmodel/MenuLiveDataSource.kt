/*
 * Exposes the application repository's event flow, reached through getCurrentBanItUseCase, as
 * LiveData: it is wrapped in PaymentRepository, converted with asLiveData and emitted as the
 * scope's source.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

class MenuLiveDataSource(
    private val viewModel: PaymentViewModel,
    private val unitValue: Unit,
) {
    suspend fun emitMenu(scope: LiveDataScope<Any?>) {
        val dataFlow = viewModel.getCurrentBanItUseCase.applicationRepository.eventFlow
        val flow = PaymentRepository(dataFlow, 21)
        val data = flow.asLiveData()
        scope.emitSource(data)
    }
}
