package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun LiveDataScope<Resource<RegisterConfiguration?>>.ObserveBalanceCoroutine(viewModel: RegistrationViewModel) {
    // Building the flow queries nothing yet. The configuration is read on IO only once the emitted
    // LiveData is observed.
    val registerConfiguration =
        viewModel.registrationUseCase.repositories.registrationRepository.getRegisterConfigurationData()
            .flowOn(Dispatchers.IO)
    emitSource(SourceFlowMapper(registerConfiguration, 0).asLiveData())
}
