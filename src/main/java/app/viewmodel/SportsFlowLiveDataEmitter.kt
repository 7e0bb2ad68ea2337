package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.FlowCollectorWrapper
import app.repository.solroLixResultsFlowLambda

internal suspend fun LiveDataScope<Any?>.emitSportsFlow(viewModel: CasinoLobbyViewModel, intervalSource: Unit) {
    val collector = viewModel.liveRepository
    val source = collector.jalsaNoRepository.localDataSource
    // solroLix is wrapped in the lambda and then the collector wrapper before RetryWhenFlow gets
    // it.
    val flow = FlowCollectorWrapper(solroLixResultsFlowLambda(source))
    val retried = RetryWhenFlow(flow, 22)
    emitSource(retried.asLiveData())
}
