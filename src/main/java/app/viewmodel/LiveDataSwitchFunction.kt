/*
 * Turns a trigger value into a result chosen by kind. Kind 0 posts to liveTrigger directly. Kinds
 * 1 to 5, and any other kind, return a coroutine liveData whose block hands off to a helper or,
 * for kind 2, loads live sports. Any kind that casts value to Unit throws ClassCastException for
 * other values.
 */
package app.viewmodel

import androidx.lifecycle.liveData
import app.outcome.StateHandler
import app.outcome.SuccessState
import app.mapper.toEventRowUI
import be.evvaria.meridianbet.core.room.model.EventModel

// kind selects which observer this function builds.
class LiveDataSwitchFunction(val owner: PromoViewModel, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // Casts value to List, so a non-list throws; this branch returns Unit rather than a
            // LiveData.
            owner.liveTrigger.postValue(StateHandler(SuccessState(value as List<*>)))
        }

        1 -> {
            liveData { FlowLiveDataLoader(owner, value as Unit).load(this) }
        }

        2 -> {
            // The featured matches (SportsRepository.getLiveSports), as rows for the search's list.
            liveData {
                val result = owner.sportsRepository.eventRepository.eventRemoteDataSource.getLiveSports()
                // Success data that is not a list becomes an empty list, and entries that are not
                // EventModel are dropped. A non-success result is emitted unchanged.
                val rows = (result as? SuccessState<*>)?.let { SuccessState((it.data as? List<*>).orEmpty().filterIsInstance<EventModel>().map { e -> e.toEventRowUI() }) }
                emit(StateHandler(rows ?: result))
            }
        }

        3 -> {
            liveData { FlowSourceContinuation(owner, value as Unit)(this) }
        }

        4 -> {
            liveData { PromoLiveDataEmitter(owner, value as Unit)(this) }
        }

        5 -> {
            liveData { ObserveUnitCoroutine(owner) }
        }

        else -> {
            liveData { ObserveFlowLiveDataTask(owner, value as Unit).run(this) }
        }
    }
}
