package app.galvebex

import app.cache.flow.VirtualEventRepository
import app.config3.RacingSubtypes
import app.util.DateFormatter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The race list of GalveBexFragment (GalveBexLiveDataJob): the stored races of the racing subtypes
 * that start after now, a header per subtype, re-read whenever virtual_event changes.
 */
class GalveBexQueryFlow(private val repository: VirtualEventRepository) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(repository.loadJalsaNo(DateFormatter.now(), RacingSubtypes.subtypes))
    }
}
