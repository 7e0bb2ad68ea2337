package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetKenoOtherGamesValue
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectionsByEventIdValue

class LiveDataProvider(val lobbyViewModel: CasinoLobbyViewModel, val switchId: Int) : (Any?) -> LiveData<Any?> {

    // The switch id selects which LiveData source is built
    override fun invoke(it: Any?): LiveData<Any?> {

        // Each id casts the input to a different type, and a mismatched input throws
        // ClassCastException. Any id outside 0–8, including negatives, builds
        // SelectionsByEventLiveData.
        return when (switchId) {

            0 -> liveData(block = KenoOtherGamesLiveData(lobbyViewModel, it as GetKenoOtherGamesValue))
            1 -> liveData(block = NextEventSource(lobbyViewModel, it as Long))
            2 -> liveData(block = SportsFlowLiveDataEmitter(lobbyViewModel, it as Unit))
            3 -> liveData(block = GetNextEventSourceCoroutine(lobbyViewModel, it as Long))
            4 -> liveData(block = NextEventLiveDataEmitter(lobbyViewModel, it as Long))
            5 -> liveData(block = ObserveListCoroutine(lobbyViewModel, it as List<*>))
            // Id 6 ignores the input, so it is the only id that accepts null. Every other cast
            // here is non-nullable.
            6 -> liveData(block = FlowLiveDataEmitter5(lobbyViewModel))
            7 -> liveData(block = NextEventLiveData(lobbyViewModel, it as GetNextEventValue))
            8 -> liveData(block = EventLiveDataCoroutine(lobbyViewModel, it as Long))
            else -> liveData(
                block = SelectionsByEventLiveData(
                    lobbyViewModel,
                    it as GetSelectionsByEventIdValue
                )
            )
        }
    }
}
