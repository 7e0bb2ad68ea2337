package app.viewmodel

import androidx.lifecycle.ViewModel
import app.cache.flow.CasinoRepository
import app.mapper.toPromotionProgressUI
import app.outcome.StateHandler
import app.outcome.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * The game shown in the top slot of the casino games row, and the player's casino promotion
 * progress shown with it (null until a game is put live).
 */
class CasinoLiveViewModel(val casinoRepository: CasinoRepository) : ViewModel() {

    private val state = MutableStateFlow<StateHandler<Any?>?>(null)
    val liveState: StateFlow<StateHandler<Any?>?> get() = state

    /** Id of the game in the top slot, -1 before any. */
    var liveGameId: Long = -1L

    /** Puts the game in the top slot and reads the stored promotion progress for it. */
    suspend fun makeLive(topSlotID: Long) {
        liveGameId = topSlotID
        val progress = withContext(Dispatchers.IO) { casinoRepository.getCasinoPromotionProgress() }
        state.value = StateHandler(SuccessState(progress?.toPromotionProgressUI()))
    }
}

/** The view model of the live sport screen's support panel; the screen only creates it. */
class SupportViewModel : ViewModel()
