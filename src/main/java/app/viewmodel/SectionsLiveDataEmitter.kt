package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.cache.sql.CacheFlowWrapper
import app.outcome.Outcome

class SectionsLiveDataEmitter(
    private val viewModel: LiveEventsViewModel,
    private val trigger: Unit
) : suspend (LiveDataScope<Outcome<SportSection, Error>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Outcome<SportSection, Error>>) {
        val sections = viewModel.eventBinder.eventRepository.getSections()
        // emitSource replaces any source added earlier in this scope, so only the latest sections
        // flow feeds the LiveData.
        scope.emitSource(CacheFlowWrapper(sections, 24).asLiveData())
    }
}
