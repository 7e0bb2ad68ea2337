package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.FlowCollectorWrapper
import app.outcome.SuccessState
import app.repository.RegistrationConfigObserver
import be.evvaria.meridianbet.core.usecase.model.GetAccountExternallyValue
import kotlinx.coroutines.flow.flowOn

/**
 * The registration form's configuration (RegistrationSwitchMap 0): a loading state, then the stored
 * registration configuration as the form's UI model, again on each change of its table.
 */
class RegistrationPrimarySourceCoroutine(private val viewModel: RegistrationViewModel) {
    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        val local = viewModel.registrationRepository.registrationRepository.localDataSource
        val flow = FlowCollectorWrapper(RegistrationConfigObserver(local)::invoke).flowOn(viewModel.dispatcher)
        scope.emitSource(flow.asLiveData())
    }
}

/**
 * The fast-registration user of the form (RegistrationSwitchMap 1): the player of the external
 * account the form was filled from, fetched through the registration use case. Nothing is emitted
 * while the form has no external account or the fetch fails.
 */
class RegistrationSecondarySourceCoroutine(private val viewModel: RegistrationViewModel) {
    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        val account = viewModel.externalAccountInfo ?: return
        val provider = account.provider ?: return
        val providerId = account.providerId ?: return
        val result = viewModel.analyticsTracker.getAccountExternally(GetAccountExternallyValue(provider, providerId))
        if (result is SuccessState<*>) scope.emit(result.data)
    }
}
