package app.viewmodel

import app.outcome.ResultState
import app.outcome.StateHandler
import app.outcome.SuccessState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector IndexedCollectFlow puts in front of its downstream for indexes 0 to 26 (kinds 3 to
 * 29). Every kind hands the screens one StateHandler per upstream value: a ResultState is wrapped
 * as it is, any other value as a finished SuccessState.
 */
class MappedFlowCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val state = value as? ResultState<*> ?: SuccessState(value)
        downstream.emit(StateHandler(state))
    }
}

// Names under which the jobs build the same index-mapped flow.
typealias AdaptedFlow = IndexedCollectFlow
typealias ConvertedFlow = IndexedCollectFlow
typealias DataFlowMapper = IndexedCollectFlow
typealias EventFlowMapper = IndexedCollectFlow
typealias FlowTransform = IndexedCollectFlow
typealias GamesResultFlow = IndexedCollectFlow
typealias LiveCountFlowMapper = IndexedCollectFlow
typealias ResultFlowMapper = IndexedCollectFlow
typealias RetryWhenFlow = IndexedCollectFlow
typealias ScopeFlowWrapper = IndexedCollectFlow
typealias SourceFlowMapper = IndexedCollectFlow
typealias StandardEventCollectFlow = IndexedCollectFlow
typealias GalveBexCollectFlow = IndexedCollectFlow
typealias StateFlowTransform = IndexedCollectFlow
typealias TicketFlowMapper = IndexedCollectFlow
typealias TicketMappedFlow = IndexedCollectFlow
typealias ViewModelMappedFlow = IndexedCollectFlow
typealias MappingFlow = IndexedCollectFlow
typealias CasinoFlowCollector = FlowValueCollector
typealias PaymentRepository = IndexedCollectFlow
