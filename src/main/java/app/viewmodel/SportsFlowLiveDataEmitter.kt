package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.FlowCollectorWrapper
import app.repository.SolroLixResultsFlowLambda

internal suspend fun LiveDataScope<Any?>.emitSportsFlow(viewModel: CasinoLobbyViewModel, intervalSource: Unit) {
    val collector = viewModel.liveRepository
    val source = collector.dataSources.solroLix
    // solroLix is wrapped in the lambda and then the collector wrapper before RetryWhenFlow gets
    // it.
    val flow = FlowCollectorWrapper(SolroLixResultsFlowLambda(source, null))
    val retried = RetryWhenFlow(flow, 22)
    emitSource(retried.asLiveData())
}
