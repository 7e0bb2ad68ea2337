package app.repository

/** The catch handlers of the game flows: a failed query reaches the collector as an error state. */
internal typealias GameGroupErrorEmitter<T> = app.cache.flow.CaseEmitter<T>

internal typealias ErrorHandlerStateUiTranslator<T> = app.cache.flow.CaseEmitter<T>

internal typealias EmitLambda<T> = app.cache.flow.CaseEmitter<T>
internal typealias ErrorHandler<T> = app.cache.flow.CaseEmitter<T>
internal typealias CollectorAction<T> = app.cache.flow.CaseEmitter<T>
internal typealias VirtualEventErrorEmitter<T> = app.cache.flow.CaseEmitter<T>
internal typealias VirtualEventErrorHandler<T> = app.cache.flow.CaseEmitter<T>
