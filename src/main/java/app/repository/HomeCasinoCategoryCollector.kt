package app.repository

import app.cache.sql.UiMapper as UiMappingCollector
import app.outcome.SuccessState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeCasinoCategoryCollector(private val flow: Flow<*>) {

    /**
     * Every value from the wrapped flow goes through UiMappingCollector to emit.
     */
    suspend operator fun invoke(emit: FlowCollector<SuccessState<*>>) {
        flow.collect(UiMappingCollector(emit, 7))
    }
}
