/*
 * Feeds this LiveData scope with the locally stored registration configuration, observed through a
 * collector-wrapped flow whose reads run on the IO dispatcher.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import app.flow.FlowCollectorWrapper
import app.repository.RegistrationConfigObserver

suspend fun LiveDataScope<Any?>.ObserveBalanceCoroutine(viewModel: RegistrationViewModel) {
    val registerConfiguration =
        FlowCollectorWrapper(RegistrationConfigObserver(viewModel.registrationRepository.registrationRepository.localDataSource)::invoke)
            .flowOn(Dispatchers.IO)
    // Replaces any source this scope emitted before.
    emitSource(SourceFlowMapper(registerConfiguration, 0).asLiveData())
}
