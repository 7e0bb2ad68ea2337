package app.viewmodel

import app.flow.TransformedFlow
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.BlockFlow
import kotlinx.coroutines.flow.flowOn
import sources.SourceLoadCoroutine

class FlowLiveDataCoroutine(
    private val viewModel: PaymentViewModel,
    private val unitValue: Unit,
) {
    suspend fun run(scope: LiveDataScope<Any?>) {
        val source = viewModel.getTrendingGamesUseCase.repository.source
        // flowOn affects only the upstream, so loading runs on the source's dispatcher while the
        // transform stays downstream.
        val flow = BlockFlow(SourceLoadCoroutine(source)).flowOn(source.dispatcher)
        scope.emitSource(
            TransformedFlow(flow, 18).asLiveData()
        )
    }
}
