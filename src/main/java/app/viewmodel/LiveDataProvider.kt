/*
 * Builds a LiveData on request, as a function object whose kind id picks the coroutine-backed
 * liveData builder. Given a CasinoLobbyViewModel, the input value is cast to the type that id's
 * emitter needs. Given a LiveDataViewModel, the input is ignored, and only ids 0 and 1 differ from
 * the default. Each invocation returns a new liveData block, which starts running once the
 * LiveData is observed.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.outcome.StateHandler
import be.evvaria.meridianbet.core.usecase.model.GetKenoOtherGamesValue
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectionsByEventIdValue
import kotlinx.coroutines.coroutineScope

class LiveDataProvider private constructor(
   private val repository: LiveDataViewModel?,
   private val lobbyViewModel: CasinoLobbyViewModel?,
   private val kind: Int,
) : (Any?) -> LiveData<Any?> {

   constructor(repository: LiveDataViewModel, kind: Int) : this(repository, null, kind)

   constructor(lobbyViewModel: CasinoLobbyViewModel, switchId: Int) : this(null, lobbyViewModel, switchId)

   /**
    * The constructor used decides the branch. A non-null lobby view model means lobby mode, and
    * otherwise repository is the one set, so the !! holds for objects built through the public
    * constructors.
    */
   override fun invoke(value: Any?): LiveData<Any?> =
      if (lobbyViewModel != null) lobbyLiveData(lobbyViewModel, value) else searchLiveData(repository!!)

   /**
    * Any kind other than 0 or 1, for example 7, falls to the sports emitter.
    */
   private fun searchLiveData(repository: LiveDataViewModel): LiveData<Any?> =
      when (kind) {
         0 -> liveData { EmitFromFlowLiveData(repository, Unit)(this) }
         1 -> liveData { EmitFlowSourceCoroutine(this, repository, Unit)() }
         else -> liveData { SportsLiveDataCoroutine(repository, Unit)(this) }
      }

   // The switch id selects which LiveData source is built
   private fun lobbyLiveData(lobbyViewModel: CasinoLobbyViewModel, it: Any?): LiveData<Any?> {

        // Each cast runs inside the liveData block, so a wrong input type fails only when the
        // block runs, not at invoke time; for example, a String given to id 1 throws
        // ClassCastException there.
        return when (kind) {

            0 -> liveData { KenoOtherGamesLiveData(lobbyViewModel, it as GetKenoOtherGamesValue)(this) }
            1 -> liveData { NextEventSource(lobbyViewModel, it as Long).emitNextEvent(this) }
            2 -> liveData { emitSportsFlow(lobbyViewModel, it as Unit) }
            3 -> liveData { GetNextEventSourceCoroutine(lobbyViewModel, it as Long)(this) }
            4 -> liveData { NextEventLiveDataEmitter(lobbyViewModel, it as Long)(this) }
            5 -> liveData { ObserveListCoroutine(lobbyViewModel, it as List<Any?>) }
            // Id 6 ignores the input, so it is the only id that accepts null. Every other cast
            // here is non-nullable. It fetches the first keno event and follows the game list.
            6 -> liveData {
                FirstVirtualEventIdFetch(lobbyViewModel)()
                emitSource(lobbyViewModel.gameListState)
            }
            7 -> liveData {
                val next = it as GetNextEventValue
                // Id 7 waits until NextEventContinuation has finished in its own coroutineScope,
                // then emits that result once, wrapped in StateHandler.
                emit(StateHandler(coroutineScope { NextEventContinuation(lobbyViewModel, next.currentEventId)(this) }))
            }
            8 -> liveData { loadNextEvent(lobbyViewModel, it as Long) }
            else -> liveData { SelectionsByEventLiveData(lobbyViewModel, it as GetSelectionsByEventIdValue).run(this) }
        }
    }
}
