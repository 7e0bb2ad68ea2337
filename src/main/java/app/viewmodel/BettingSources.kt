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

/** The standard (pre-match) sports, fetched once. */
class BettingSecondarySourceCoroutine(private val viewModel: BettingViewModel, private val unit: Unit) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(StateHandler(viewModel.bettingRepository.loadStandardSports()))
    }
}
