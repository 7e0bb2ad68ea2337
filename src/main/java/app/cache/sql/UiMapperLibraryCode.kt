// Out of the build: the WorkManager roles (modes 0 to 2: WorkInfoPojo lists to WorkInfo, the
// constraints tracker's ConstraintsNotMet; androidx.work internals under renamed names) of
// app/cache/sql/UiMapper.kt, moved unchanged. No app code builds UiMapper with these modes.
package app.cache.sql

import app.constraints.ConstraintsNotMet
import androidx.work.impl.model.WorkSpec.WorkInfoPojo as Dispatcher

class UiMapper<T>(
    private val delegate: FlowCollector<T>,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0                     -> delegate.emit((value as List<Dispatcher>).map { it.toWorkInfo() } as T)
            // Emits null when the list is empty.
            1                     -> delegate.emit((value as List<Dispatcher>).firstOrNull()?.toWorkInfo() as T)
            // Mode 2 forwards only ConstraintsNotMet. Any other value is dropped and nothing is
            // emitted.
            2                     -> { if (value is ConstraintsNotMet) delegate.emit(value as T) }
        }
    }
}
