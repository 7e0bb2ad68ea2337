package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.outcome.StateHandler

// The sources TicketLiveDataSupplier builds for the sport screens.

/** The sports of the selected page, from the local sports table. */
class BettingPrimarySourceCoroutine(private val viewModel: BettingViewModel, private val unit: Unit) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        RepoFlowLiveData(viewModel, app.coroutine.result.UnitValue.instance).run(scope)
    }
}

/** The home's top sports: the standard (pre-match) sports, fetched once, then listed from the local sports table. */
class BettingSecondarySourceCoroutine(private val viewModel: BettingViewModel, private val unit: Unit) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val synced = viewModel.bettingRepository.loadStandardSports()
        if (synced is app.outcome.ErrorState) scope.emit(StateHandler(synced)) else RepoFlowLiveData(viewModel, app.coroutine.result.UnitValue.instance).run(scope)
    }
}
