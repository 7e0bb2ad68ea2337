/*
 * LiveData builder block that loads sections from the event binder's repository, wraps them in a
 * CacheFlowWrapper, and emits that as the LiveData source.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.cache.sql.CacheFlowWrapper

class SectionsLiveDataEmitter(
    private val viewModel: LiveEventsViewModel,
    private val trigger: Unit
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val sections = viewModel.eventBinder.eventRepository.getSections()
        // Flow-backed LiveData collects the wrapper only while it is observed.
        scope.emitSource(CacheFlowWrapper(sections, 24).asLiveData())
    }
}
