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

// Collectors of the section pages; the kind picks the state the games go to.
typealias HomeFlowCallback = CasinoGamesEmitter
typealias AuthWebDialog = CasinoGamesEmitter
typealias GamesCollectCallback = CasinoGamesEmitter
typealias FlowCollectorAdapter = CasinoGamesEmitter
typealias RecomposerState = CasinoGamesEmitter

object FlowCollectors {
    /** Collects the flow in a new coroutine of the scope. */
    fun collectIn(flow: Flow<*>, scope: CoroutineScope, collector: FlowCollector<Any?>): Job =
        scope.launch { flow.collect(collector) }
}
