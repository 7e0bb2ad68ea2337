package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetCasinoNavigations
import app.viewmodel.ViewModelFlowCollector
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.MappedFlow

suspend fun casinoNavigationsCoroutine(viewModel: NavigationViewModel, key: String?) {
    // key must be non-null. This suspends until the flow completes, and every emission
    // goes to the collector.
    viewModel.primaryRepository.getNavigationByUrl(
        GetCasinoNavigations(
            key!!
        )
    ).collect(ViewModelFlowCollector(viewModel, 2))
}

/**
 * The casino pages under one navigation url (the casino_navigation rows with that internalUrl):
 * run hands them to a LiveData, loadPages keeps them in the view model's stateFlow.
 */
class CasinoNavigationsCoroutine(
    private val viewModel: NavigationViewModel,
    private val navigations: GetCasinoNavigations?,
) {
    constructor(viewModel: NavigationViewModel, internalUrl: String) : this(viewModel, GetCasinoNavigations(internalUrl))

    suspend fun run(scope: LiveDataScope<Any?>) {
        // navigations must be non-null, otherwise this throws NullPointerException.
        scope.emitSource(MappedFlow(viewModel.primaryRepository.getNavigationByUrl(navigations!!), 10).asLiveData())
    }

    suspend fun loadPages() {
        viewModel.primaryRepository.getNavigationByUrl(navigations!!).collect(ViewModelFlowCollector(viewModel, 2))
    }
}
