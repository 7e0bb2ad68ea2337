package app.viewmodel

import app.data.LaunchPayload
import app.model.HomeRequest
import app.event3.UiEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Main-thread writes of the home view model's state, which its background jobs switch to.

class LimitAvailabilityPeriodDaoImpl(private val viewModel: HomeViewModel, private val request: HomeRequest?) {
    operator fun invoke() {
        viewModel.requestState.value = request
    }
}

class InitialConfigurationDaoImpl(private val viewModel: HomeViewModel, private val arguments: Any) {
    fun run() {
        viewModel.argumentsState.value = arguments
    }
}

class DispatchEventContinuation(private val viewModel: HomeViewModel, private val event: UiEvent) {
    operator fun invoke() {
        viewModel.eventState.value = event
    }
}

class ApplyLaunchPayloadCoroutine(private val viewModel: HomeViewModel, private val payload: LaunchPayload) {
    fun execute() {
        viewModel.launchPayloadState.value = payload
    }
}

/** Built on the main thread; writing the request is all it does. */
class FakeFirstItemViewHolder(viewModel: HomeViewModel, request: Any) {
    init {
        viewModel.argumentsState.value = request
    }
}

/**
 * The collector of a section's pages that the section loaders hand their games to: each page of
 * games becomes the section's list (CasinoGamesEmitter kind 0, what getItems reads); the loaders'
 * own kinds only tell the loaders apart.
 */
class HomeFlowCallback(viewModel: HomeViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<Any?> by CasinoGamesEmitter(viewModel, 0)
typealias AuthWebDialog = HomeFlowCallback
typealias GamesCollectCallback = HomeFlowCallback
typealias FlowCollectorAdapter = CasinoGamesEmitter
typealias RecomposerState = CasinoGamesEmitter

object FlowCollectors {
    /** Collects the flow in a new coroutine of the scope. */
    fun collectIn(flow: Flow<*>, scope: CoroutineScope, collector: FlowCollector<Any?>): Job =
        scope.launch { flow.collect(collector) }
}
