package app.flow

/** Flows built from a block that emits to its collector. */
typealias BlockFlow<T> = FlowCollectorWrapper<T>

typealias SuspendFlow<T> = FlowCollectorWrapper<T>

typealias SuspendLambdaFlow<T> = FlowCollectorWrapper<T>

typealias Flow2<T> = FlowCollectorWrapper<T>

/** Flows that hand each value to the screens as a StateHandler (see app.viewmodel). */
typealias MappedFlow = app.viewmodel.IndexedCollectFlow

typealias TransformedFlow = app.viewmodel.IndexedCollectFlow
