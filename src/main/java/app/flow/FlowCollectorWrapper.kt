package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * A cold flow whose values block emits to the collector it is given, each time the flow is
 * collected. Emission follows the rules of flow {}: same coroutine, no concurrent emits.
 */
class FlowCollectorWrapper<T>(private val block: suspend (FlowCollector<T>) -> Unit) : Flow<T> {

    /** A flow of that one value; kind is the compiled form's default-argument mask and is not read. */
    constructor(value: T, kind: Int) : this({ it.emit(value) })

    private val safe: Flow<T> = flow { block(this) }

    override suspend fun collect(collector: FlowCollector<T>) = safe.collect(collector)
}
