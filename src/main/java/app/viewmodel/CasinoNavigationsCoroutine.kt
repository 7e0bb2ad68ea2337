package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetCasinoNavigations
import app.viewmodel.ViewModelFlowCollector

suspend fun casinoNavigationsCoroutine(viewModel: NavigationViewModel, key: String?) {
    // A null key is passed through. This suspends until the flow completes, and every emission
    // goes to the collector.
    viewModel.primaryRepository.getCasinoNavigations(
        GetCasinoNavigations(
            key
        )
    ).collect(ViewModelFlowCollector(viewModel, 2))
}
