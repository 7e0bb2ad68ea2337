package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.outcome.StateHandler
import app.repository.EventByIdFlow
import be.evvaria.meridianbet.core.usecase.model.GetEventByIdValue
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// The liveData blocks GameGroupContinuation builds, one per type.

/** The event of the id, from the local event table, each change as a StateHandler. */
suspend fun LiveDataScope<Any?>.observeEventByIdLiveData(viewModel: LeagueViewModel, value: GetEventByIdValue) {
    val source = flow(EventByIdFlow(viewModel.eventRepositoryBinder.eventRepository.eventLocalDataSource, value)).flowOn(Dispatchers.IO)
    emitSource(IndexedCollectFlow(source, 27).asLiveData())
}

suspend fun LiveDataScope<Any?>.observeStandardEventLiveData(viewModel: LeagueViewModel, value: GetStandardEventValue) =
    StandardEventLiveDataContinuation(viewModel, value).invoke(this)

suspend fun LiveDataScope<Any?>.observeLeagueEventsLiveData(viewModel: LeagueViewModel, value: GetStandardEventByLeagueValue) =
    ObserveLeagueEventsCoroutine(viewModel, value)

suspend fun LiveDataScope<Any?>.observeStandardEventsByRegionLiveData(viewModel: LeagueViewModel, value: GetStandardEventByRegionValue) =
    StandardEventByRegionLiveData(viewModel, value).run(this)

suspend fun LiveDataScope<Any?>.observeStandardEventsLiveData(viewModel: LeagueViewModel, value: GetStandardEventByRegionValue) =
    StandardEventsLiveDataTask(viewModel, value).run(this)

/** Fetches the live events of the sport and emits the outcome once. */
suspend fun LiveDataScope<Any?>.observeLiveEventsBySportLiveData(viewModel: LeagueViewModel, value: GetLiveEventsBySportValue) {
    emit(StateHandler(viewModel.liveEventsRepository.getLiveEventsBySport(value)))
}

suspend fun LiveDataScope<Any?>.observeSectionsLiveData(viewModel: LeagueViewModel, value: Unit) =
    SectionsLiveDataEmitter(viewModel, value).invoke(this)

suspend fun LiveDataScope<Any?>.observeGroupEventLiveData(viewModel: LeagueViewModel, groupId: Long) =
    LongIdLiveDataEmitter(viewModel, groupId).run(this)
