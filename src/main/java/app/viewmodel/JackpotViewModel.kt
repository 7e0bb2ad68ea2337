/*
 * Holds the jackpot screen's state: loadJackpots fills the epic, amusnet and expanse jackpots as
 * StateFlows. FetchLiveDataCoroutine reaches execute through oracleUseCase and posts the result to
 * oracleResult. The companion checks read the app config to decide which feeds load, and onCleared
 * starts a cleanup coroutine.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import casino.recent.CasinoActions
import Logger2.AppConfigHolder
import jackpot.JackpotSocketHandler
import app.outcome.ResultState
import app.outcome.StateHandler
import app.outcome.SuccessState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import transforms.ViewModelSwitchMap

class JackpotViewModel(
    amusnetJackpotRepository: CasinoActions,
    expanseRepository: CasinoActions,
    amusnetJackpotUseCase: JackpotSocketHandler,
    expanseJackpotUseCase: CasinoActions,
    expanseJackpotSocket: JackpotSocketHandler,
) : ViewModel() {

    val amusnetJackpotRepository = amusnetJackpotRepository
    val expanseRepository = expanseRepository
    val amusnetJackpotUseCase = amusnetJackpotUseCase
    val expanseJackpotUseCase = expanseJackpotUseCase
    val expanseJackpotSocket = expanseJackpotSocket
    val casinoUseCase: JackpotSocketHandler get() = amusnetJackpotUseCase
    val jackpotUseCase: JackpotSocketHandler get() = expanseJackpotSocket

    val amusnetJackpotData = MutableLiveData<Any?>()
    val expanseJackpotData = MutableLiveData<Any?>()
    val jackpotTrigger = MutableLiveData<Unit>()
    /**
     * Each post to jackpotTrigger makes ViewModelSwitchMap build a fresh source that replaces the
     * one observed before.
     */
    val jackpotSource = jackpotTrigger.switchMap(ViewModelSwitchMap(this, 14))

    /** The jackpots of the jackpot screen, each a StateHandler once loaded (null before). */
    val epicJackpotState = MutableStateFlow<StateHandler<*>?>(null)
    val amusnetJackpotsState = MutableStateFlow<StateHandler<*>?>(null)
    val expanseJackpotsState = MutableStateFlow<StateHandler<*>?>(null)

    /**
     * Loads the epic and amusnet jackpots from their configured feeds, then opens the expanse
     * jackpot socket and follows the expanse jackpots it delivers until the caller is cancelled.
     */
    suspend fun loadJackpots() {
        val api = amusnetJackpotRepository.casinoRepository.remoteDataSource
        val config = AppConfigHolder.config
        // With no config or an empty bigjackpotURL, epicJackpotState stays null.
        config?.bigjackpotURL?.takeIf { it.isNotEmpty() }?.let {
            epicJackpotState.value = StateHandler(api.System_getBigJackpotGames(it))
        }
        if (isAmusnetJackpotEnabled()) {
            // config!! holds here because isAmusnetJackpotEnabled is true only for a config with a
            // non-empty amusnet feed URL.
            amusnetJackpotsState.value = StateHandler(api.fetchCasinoGame(config!!.amusnetJackpotFeedURL))
        }
        if (isExpanseJackpotEnabled()) {
            expanseJackpotSocket.jackpotSocketService.connect()
            // collect suspends until the flow ends or the caller is cancelled. Until then
            // loadJackpots and execute do not return.
            expanseRepository.getJackpots().collect {
                // A ResultState item is wrapped as it is; any other item is first wrapped in a
                // SuccessState.
                expanseJackpotsState.value = StateHandler(it as? ResultState<*> ?: SuccessState(it))
            }
        }
    }

    /** The activity fetches the jackpots again on each start (FetchLiveDataCoroutine): this runs loadJackpots. */
    val oracleUseCase: JackpotViewModel get() = this
    val oracleResult = MutableLiveData<Any?>()

    /**
     * Always returns SuccessState(Unit), since an exception from loadJackpots propagates rather
     * than becoming a state.
     */
    suspend fun execute(): ResultState<Unit> {
        loadJackpots()
        return SuccessState(Unit)
    }

    companion object {
        @JvmStatic
        fun isAmusnetJackpotEnabled(): Boolean = !AppConfigHolder.config?.amusnetJackpotFeedURL.isNullOrEmpty()

        @JvmStatic
        fun isExpanseJackpotEnabled(): Boolean = !AppConfigHolder.config?.expanseJackpotFeedURL.isNullOrEmpty()
    }

    public override fun onCleared() {
        // GlobalScope keeps the cleanup running apart from viewModelScope, which is cancelled when
        // the view model is cleared.
        GlobalScope.launch {
            JackpotCleanupCoroutine(this@JackpotViewModel).run()
        }
        super.onCleared()
    }
}
